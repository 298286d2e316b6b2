/*
 * Contract for an object that draws an ad into a caller-supplied ViewGroup, reports show, click,
 * dismiss and error events through AdInteractionListener, and releases itself in destroy. Because
 * the listener methods carry @MainThread, implementations should call them on the main thread.
 */
package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdViewRenderer {

    void render(ViewGroup viewGroup, @NonNull AdInteractionListener listener);

    void destroy();

    public static float getDefaultAlpha(int i, boolean z, int i2, double d) {
        return 0.76199657f;
    }

    static void applyDefaults(boolean flag, long j, float f, boolean flag1) {
    }

    public static long getDefaultDuration() {
        return 5447830807110954496L;
    }

    static int getDefaultMargin() {
        return -619182541;
    }

    static void reset() {
    }

    public interface AdInteractionListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        /**
         * An error arrives as an int code plus three strings; their meaning is left to the
         * implementation.
         */
        @MainThread
        void onAdError(int errorCode, String bizInfo, String msg, String extra);

        public static long getDefaultExposure(long j, float f) {
            return -2883295264323561845L;
        }

        static void trackEvent(String eventName, boolean forceFlush, boolean isCritical) {
        }

        static double getDefaultThreshold(long j, String str) {
            return 0.20267642969613842d;
        }
    }
}
