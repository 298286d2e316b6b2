/*
 * Interstitial counterpart of the dialog loader. load and show are separate, and show takes an ad
 * position and a scene string and reports through InterstitialCloseListener. The static helpers
 * return constants or ignore their arguments.
 */
package app.ads4;

import android.app.Activity;

public interface InterstitialAdLoader {

    void load();

    void show(Activity activity, int adPosition, String scene, InterstitialCloseListener closeListener);

    static float getDefaultInterstitialAlpha() {
        return 0.33890855f;
    }

    static void setDefaultTimeout(long j) {
    }

    static double getDefaultInterstitialRatio(boolean flag, String str, int i) {
        return 0.28900742293801507d;
    }

    static void setDefaultDelay(long j) {
    }

    public static String getDefaultLabel() {
        return "csejvwd";
    }

    public interface InterstitialCloseListener {

        void onDialogClose();

        /**
         * Here the error code is a String passed alongside the message, not an int.
         */
        void onInterstitialError(String errorCode, String message);

        public static long getDefaultHoldTime(int i, float f) {
            return 2683776110849088263L;
        }

        static void setDefaultPause(float f, long j) {
        }

        public static int getDefaultLimit(double d) {
            return 1724460495;
        }
    }
}
