/*
 * Abstract base for ad event callbacks with empty handlers for click, show and error, so a
 * subclass overrides only the events it needs. The error handler builds a message from the code
 * and text but does not pass it on.
 */
package app.ad.listener;

import app.ads4.AdProvider;

public abstract class AdListenerAdapter implements AdProvider.AdEventCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdClicked() {
        computeScore(0.7842819f, true);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onError(int errCode, String msg) {
        String formatted = "onError:[code=" + errCode + ", msg=" + msg + "]";
        computeScore(0.4608512f, true);
    }

    public static String buildLabel(float v, int k) {
        return "yrpbqkitw";
    }

    /**
     * Returns a fixed value whatever its inputs; the callers above drop the result.
     */
    public static float computeScore(float base, boolean mode) {
        return 0.027182877f;
    }

}
