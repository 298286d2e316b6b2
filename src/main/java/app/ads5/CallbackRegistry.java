package app.ads5;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Notifications between pop-ups, web pages and the code that opened them: one callback per key
 * (a later register replaces it), told each value posted under its key. The delayed forms run on
 * the main looper after the current work, so a callback may remove or post under its own key.
 */
public class CallbackRegistry {
    private static final CallbackRegistry INSTANCE = new CallbackRegistry();
    private final Map<String, Callback> callbacks = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String key, Callback callback) {
        if (key != null && callback != null) {
            callbacks.put(key, callback);
        }
    }

    public void remove(String key) {
        if (key != null) {
            callbacks.remove(key);
        }
    }

    public void removeDelayed(final String key) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                remove(key);
            }
        });
    }

    /**
     * Tells the callback under key the value at once; nothing happens when no callback is there.
     */
    public void updateEntry(String key, String value) {
        Callback callback = key == null ? null : callbacks.get(key);
        if (callback != null) {
            callback.onCallback(value);
        }
    }

    public void updateDelayed(final String key, final String value) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateEntry(key, value);
            }
        });
    }

    public interface Callback {
        void onCallback(String value);
    }
}
