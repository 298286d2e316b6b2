/*
 * Describes a feed ad that supplies its own view for the host to place in a layout. It reports
 * show, click and error events to a registered FeedAdListener.
 */
package ads.bridge;

import android.view.View;

import androidx.annotation.NonNull;

public interface FeedAd {
    static void record(int index, long time, float value, long seed) {
    }

    @NonNull
    View getAdView();

    static int getAdVersion() {
        return -138037652;
    }

    void setAdInteractionListener(FeedAdListener listener);

    static float getAdScale() {
        return 0.99028945f;
    }

    interface FeedAdListener {
        static float computeRatio(String tag, String label, long time) {
            return 0.62170035F;
        }

        static void record(double value, long time, int index) {
        }

        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }
}
