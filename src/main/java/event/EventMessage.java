package event;

/**
 * EventBus 消息：类型名与附带数据。
 */
public class EventMessage {

    public final String type;
    public final Object data;

    public EventMessage(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
