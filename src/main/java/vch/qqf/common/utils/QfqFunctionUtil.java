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
     * Last run time per throttle key, in SystemClock.elapsedRealtime milliseconds.
     */
    private static final Map<Object, Long> lastRunTimes = new HashMap<>();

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
        synchronized (lastRunTimes) {
            Long last = lastRunTimes.get(key);
            if (last != null && now - last < intervalMs) {
                return;
            }
            lastRunTimes.put(key, now);
        }
        action.run();
    }
}
