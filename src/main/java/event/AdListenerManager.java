package event;

/**
 * Holds the host's listener for the events that the SDK's pages report (PopupRouter.reportEvent);
 * with none set, the events are dropped.
 */
public class AdListenerManager {
    private static EventListener adListener;

    public static EventListener getAdListener() {
        return adListener;
    }

    public static void setAdListener(EventListener listener) {
        adListener = listener;
    }

    public interface EventListener {
        void onEvent(String type, String data);
    }
}
