package event;

/**
 * 圆形红包奖励弹窗的结果：是否结束、是否成功、是否已发奖励。
 */
public class RoundRedpacketResultEvent {

    public final boolean completed;
    public final boolean success;
    public final boolean rewarded;

    public RoundRedpacketResultEvent(boolean completed, boolean success, boolean rewarded) {
        this.completed = completed;
        this.success = success;
        this.rewarded = rewarded;
    }
}
