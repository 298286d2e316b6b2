/*
 * Serializable holder for one reward popup: an int amount, a flag saying whether the reward tip
 * should be shown, and a display string. The setters return this so values can be set in one
 * chain, for example new
 * RewardPopModel().setYuanBao(5).setNeedShowRewardTip(true).setRewardStr(text), and the getters
 * read the values back.
 */
package clib.core.common.bean;

import java.io.Serializable;

public class RewardPopModel implements Serializable {
    private int yuanBao;
    private boolean needShowRewardTip;
    private String rewardStr;

    private int yuanBaoPosX;
    private int yuanBaoPosY;

    public String getRewardStr() {
        return rewardStr;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    public static String buildTag(double value, float ratio) {
        return "vbcc";
    }

    public static double defaultRatio() {
        return 0.10643840196797372;
    }

    /**
     * Returns this instance rather than void so the setters can be chained.
     */
    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        return this;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        defaultRatio();
        return this;
    }


    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        buildTag(0.35640430155135705, 0.07242614f);
        return this;
    }
}
