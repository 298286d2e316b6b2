package app.reward.model;

import java.util.List;

/**
 * 说明: 提现任务与金额
 */
public class TaskResult {

    /**
     * 说明：微信
     */
    public int wechat;


    /**
     * 已弃用
     */
    @Deprecated
    public int todayVideoTime;

    /**
     * 说明：账号绑定信息
     */
    public BindStatus bind;

    /**
     * 说明：附属任务信息
     */
    public ViewCountInfo additional;

    /**
     * 说明：红包提现任务列表
     */
    public List<RewardItem> list;
}
