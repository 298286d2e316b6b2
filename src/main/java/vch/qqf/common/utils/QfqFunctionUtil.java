package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Click and call helpers shared by the app's screens.
 */
public class QfqFunctionUtil {

    /**
     * The open throttle window of each key: {start, end} in SystemClock.elapsedRealtime ms.
     */
    private static final Map<Object, long[]> windows = new HashMap<>();

    /**
     * Runs action when the view is clicked.
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null || action == null) {
            return;
        }
        view.setOnClickListener(v -> action.run());
    }

    /**
     * Runs action now unless another call with the same key ran less than intervalMs ago; such a
     * call is dropped. The key is any object, for example a string or the view that was tapped.
     */
    public static void throttle(Object key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        synchronized (windows) {
            // Ended windows are dropped here, so a key such as a view is not kept once its window
            // is over.
            windows.values().removeIf(window -> now >= window[1]);
            if (windows.containsKey(key)) {
                return;
            }
            windows.put(key, new long[]{now, now + intervalMs});
        }
        action.run();
    }
}
