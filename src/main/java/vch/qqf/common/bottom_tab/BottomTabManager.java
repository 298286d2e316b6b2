package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

/**
 * Carries tab switch requests (a tab or page name, for example "RINGTONE") from any screen or
 * thread to the home screen, which observes them.
 */
public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Observer<String> observer;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the observer. Values put before are not replayed.
     */
    public void observer(Observer<String> observer) {
        this.observer = observer;
    }

    public void removeObserver() {
        observer = null;
    }

    /**
     * Hands value to the observer on the main thread; dropped when there is none by then.
     */
    public void putValue(String value) {
        mainHandler.post(() -> {
            Observer<String> current = observer;
            if (current != null) {
                current.onChanged(value);
            }
        });
    }
}
