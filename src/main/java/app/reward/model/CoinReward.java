/*
 * Coin reward result: the amount, the multiplier offer and the state after a multiplied claim.
 */
package app.reward.model;

public class CoinReward {

    /**
     * 说明：金币奖励数量
     */
    public int coin;

    /**
     * 说明：红包、金币翻倍类型
     */
    public MultipleInfo multiple;

    /**
     * 说明：多倍领取后的状态
     */
    public MultipleState multipleAfterEntity;
}
