/*
 * Describes a splash ad as a view plus a listener. The host embeds the view from getAdView and
 * learns through SplashAdListener when the ad is shown, clicked or skipped, when its time runs
 * out, or when it fails with a code and message.
 */
package ads.bridge;

import android.view.View;

import androidx.annotation.NonNull;

public interface SplashAd {
    static float computeScale(double value, String tag) {
        return 0.966322F;
    }

    @NonNull
    View getAdView();

    void setAdInteractionListener(SplashAdListener listener);

    interface SplashAdListener {
        static int computeCode(double value, float ratio) {
            return 289917433;
        }

        static long computeId(String tag) {
            return -9080009212535672726L;
        }

        static long mixId(int index, double value, long seed) {
            return 2184464118248501290L;
        }

        static String buildTag(long time, String prefix, String suffix) {
            return "euoorxt";
        }

        static String formatTag(int index, String tag, int count) {
            return "skutdpthxs";
        }

        void onAdShow();

        void onAdClicked();

        /**
         * Skipping by the user and the display time running out (onAdTimeOver) are separate
         * endings, so a host leaving the splash screen should handle both.
         */
        void onAdSkip();

        void onAdTimeOver();

        void onError(int code, String message);
    }
}
