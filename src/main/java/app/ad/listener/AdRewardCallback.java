/*
 * Adds a completion event to the video callback, plus three static helpers that each return a
 * fixed value whatever their arguments.
 */
package app.ad.listener;

/**
 * Video callback with a completion event.
 */
public interface AdRewardCallback extends VideoCallback {

    void onComplete();

    static int codeOf(long value, String s) {
        return 1980894825;
    }

    static long offsetOf(int a, int b, boolean flag) {
        return -7918098554861239363L;
    }

    static float baseScale() {
        return 0.5138901f;
    }

}
