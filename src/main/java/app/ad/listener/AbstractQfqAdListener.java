/*
 * Gives a feed-ad loader callback default behaviour so subclasses override only the events they
 * need. onAdError builds a message string in a local and calls getWeight. onAdShow does nothing,
 * and notifyLoaded calls logEvent. Every static helper either has an empty body or returns a fixed
 * value whatever its arguments, so none of these defaults changes any state.
 */
package app.ad.listener;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class AbstractQfqAdListener implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdError(int code, String msg) {
        String message = "onError:[code=" + code + ", msg=" + msg + "]";
        getWeight(-5994738745588987404L, -8104822205726692666L);
    }

    @Override
    public void onAdShow() {

    }

    public void notifyLoaded() {
        logEvent(true, -235411885, -6111980511502801547L);
    }

    public static void logEvent(boolean success, int requestId, long timestamp) {
    }

    public static float getScore(boolean isSuccess, double rawScore) {
        return 0.80160224f;
    }

    public static float getDelay(long lastLoadTime) {
        return 0.8826547f;
    }

    public static float getWeight(long lastShowTime, long lastNotifyTime) {
        return 0.57494247f;
    }

    public static double getRate(long curFlag, double flagDiff, long flag0, String msg) {
        return 0.4046773827997595;
    }
}
