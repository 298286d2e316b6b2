/*
 * Result of claiming a multiplied reward: coin amounts before and after, the factor, the total and
 * the button status.
 */
package app.reward.model;

/**
 * 多倍领取的结果
 */
public class MultipleState {

    /**
     * 说明：多倍按钮状态（2 表示正在多倍）
     */
    public int multipleBtnStatus;

    /**
     * 说明：多倍前的币量
     */
    public int beforeMultipleCoin;

    /**
     * 说明：多倍后的币量
     */
    public int afterMultipleCoin;

    /**
     * 说明：多倍系数
     */
    public double multipleVector;

    /**
     * 说明：总币
     */
    public int totalCoin;

    /**
     * Starts at -1 so that a fresh instance reports isDoubling as false.
     */
    public MultipleState() {
        multipleBtnStatus = -1;
    }

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }
}
