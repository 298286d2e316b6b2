package app.util;

import android.app.Activity;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.SensorsAnalytics;

/**
 * 页面停留统计：attach 时计时，release 时上报页面名与停留毫秒数。
 */
public class PageTracker {

    private final String page;
    private final long startTime = SystemClock.elapsedRealtime();

    private PageTracker(Activity activity) {
        page = activity.getClass().getSimpleName();
    }

    public static PageTracker attach(Activity activity) {
        return new PageTracker(activity);
    }

    public void release() {
        JSONObject data = new JSONObject();
        try {
            data.put("page", page);
            data.put("duration", SystemClock.elapsedRealtime() - startTime);
        } catch (JSONException ignored) {
        }
        SensorsAnalytics.trackEvent2("page_stay", data);
    }
}
