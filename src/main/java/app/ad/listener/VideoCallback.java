/*
 * Extends ResponseListener with a video-shown notification, so implementers supply both onResponse
 * and onVideoShow. The static helpers ignore their arguments: isReady and the getters return fixed
 * values, and logVideo does nothing.
 */
package app.ad.listener;

public interface VideoCallback extends ResponseListener {

    static boolean isReady(boolean winSelected, int expMapHeight, long rowCount, int expMapWidth) {
        return true;
    }

    static double getProgressRatio(float scale, int duration, long elapsed, boolean autoplayEnabled) {
        return 0.537400057183949;
    }

    static long getElapsed(int eventCode, boolean state, long currentFNBytes, boolean metaVisible) {
        return 332368046120461367L;
    }

    static void logVideo(String videoId) {
    }

    static float getVolume(int duration) {
        return 0.78367645f;
    }

    void onVideoShow();
}
