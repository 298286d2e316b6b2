package popwindow;

import java.util.HashMap;
import java.util.Map;

import app.ad.listener.MessageCallback;

/**
 * Hands the result of a reward popup back to whoever opened it: the opener registers a callback
 * under its tag, and the popup reports the pressed button's data once, under the same tag.
 */
public class PopWindowReporter {
    private static final Map<String, MessageCallback> callbacks = new HashMap<>();

    public static void register(String tag, MessageCallback callback) {
        callbacks.put(tag, callback);
    }

    public static void notifyResult(String tag, String result) {
        MessageCallback callback = callbacks.remove(tag);
        if (callback != null) {
            callback.onMessage(result);
        }
    }
}
