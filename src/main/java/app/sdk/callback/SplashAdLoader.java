/*
 * Defines the contract for a splash ad integration: initSdk takes QfqSdkInfo, loadSplashAd takes
 * an activity, ad id, timeout and a SplashAdListener, and showSplashAd takes the same values
 * without a listener. Every static helper returns a fixed value, and logEvent has an empty body.
 */
package app.sdk.callback;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

public interface SplashAdLoader {

    void initSdk(QfqSdkInfo sdkInfo);

    /**
     * The listener is passed only here; showSplashAd takes none, so results reach callers only
     * through the listener given at load time.
     */
    void loadSplashAd(Activity activity, String qfqAdId, int timeOut, SplashAdListener listener);

    void showSplashAd(Activity activity, String qfqAdId, int timeOut);

    static boolean canShowSplash(String placement, int level, String tag) {
        return true;
    }

    static boolean isAdReady(boolean ready) {
        return true;
    }

    static long resolveExpiry(double seconds) {
        return -3102830970204593588L;
    }

    static void logEvent(double value, double ratio, String name, String label) {
    }

    static double measureDelay(String key, float factor, String tag, int count) {
        return 0.997936860149565;
    }



    interface SplashAdListener {
        /**
         * adShown carries the outcome, and errorMsg comes with it in the same call.
         */
        void onAdResult(boolean adShown, String errorMsg);

        static int getRetryCount(long window, int limit, float factor) {
            return 1992609165;
        }

        static int getPlacementId(String text) {
            return 1733164037;
        }

        static long parseDuration(String text) {
            return 7362965435180264964L;
        }

        static long getCacheWindow(double ratio, float factor) {
            return -6316508321789122202L;
        }
    }
}
