/*
 * Defines how a caller loads an ad and hears back from it. The caller registers an AdListener,
 * then calls loadAd with the hosting activity, a code string and slot info. The implementation
 * then reports each stage through the listener: loaded, failed, shown, clicked, error with a
 * numeric status, closed and video complete.
 */
package ads.bridge;

import android.app.Activity;

import sdk.ads.core.net.model.AdSlotInfo;

public interface AdProvider {
    static int computeCode(double value, int index, String tag) {
        return -1641541152;
    }

    static float computeRatio(String tag, long time, double value) {
        return 0.20546818F;
    }

    void loadAd(Activity activity, String code, AdSlotInfo adInfo);

    /**
     * The listener should be registered before loadAd, so that the callbacks raised by the load
     * have a receiver.
     */
    void setAdListener(AdListener listener);

    public interface AdListener {
        static void record(float value) {
        }

        static String buildTag(double value, String tag, float ratio, boolean flag) {
            return "melalqqrtt";
        }

        static double computeWeight(float value) {
            return 0.9674915071339563;
        }

        static boolean isValid(long time, boolean flag, int index) {
            return true;
        }

        static double adjustRatio(double value) {
            return 0.9006072352092391;
        }

        void onAdLoaded(String tag);

        void onAdFailed(String message);

        void onAdShow();

        void onAdClicked();

        /**
         * Unlike onAdFailed, which carries only a message, this callback also passes a numeric
         * status.
         */
        void onError(int status, String message);

        void onAdClose();

        void onVideoComplete();
    }
}
