package app.reward.model;

/**
 * Bind flags are ints; only the value 1 counts as bound for either account.
 */
public class BindStatus {

    /**
     * 说明：微信账号是否绑定，1：已绑定 ; 0：未绑定
     */
    public int wechat;

    /**
     * 说明：app中的支付宝提现账号绑定状态
     */
    public int alipay;

    /**
     * 是否微信绑定
     *
     * @return 绑定
     */
    public boolean isBindWechat() {
        return wechat == 1;
    }

    /**
     * 是否支付宝绑定
     *
     * @return 绑定
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }
}
