package event;

/**
 * EventBus 页面事件，类型由发送方约定。
 */
public class ActivityEvent {

    private final int type;

    public ActivityEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
