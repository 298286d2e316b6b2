/*
 * Flags for which withdraw channels are allowed, read by Gson from the JSON keys "zhifubao" and
 * "weixin".
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {

    /**
     * 说明：支付宝提现可用
     */
    @SerializedName("zhifubao")
    public boolean alipay;

    /**
     * 说明：微信提现可用
     */
    @SerializedName("weixin")
    public boolean wechat;
}
