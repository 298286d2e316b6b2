package event;

/**
 * EventBus 事件：跳转到指定标签页。
 */
public class ImageLoader {

    public final int labelId;

    public ImageLoader(int labelId) {
        this.labelId = labelId;
    }
}
