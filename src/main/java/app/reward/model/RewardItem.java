/*
 * One reward entry, as held in TaskResult.list: coin total, remainder, ad task info and allowed
 * withdraw platforms. Gson fills withdrawPlatform from the JSON key "drawtypesupport".
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class RewardItem {
    /**
     * 总金币
     */
    public int coin;
    /**
     * 剩余
     */
    public int remain;
    /**
     * 状态
     */
    @Deprecated
    public int status;

    /**
     * 说明：附加的广告任务信息
     */
    public ViewCountInfo additional;

    /**
     * 说明：描述
     */
    @Deprecated
    public String message;

    /**
     * 说明：是否满足观看次数
     */
    @Deprecated
    public boolean isMeetViewCount;

    /**
     * 提示：当前红包类型支持的提现方式
     */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;
}
