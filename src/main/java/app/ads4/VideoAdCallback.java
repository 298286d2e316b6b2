/*
 * Receives the three outcomes of a video ad: shown, completed or failed, with the failure carrying
 * no error detail. The static helpers return fixed constants.
 */
package app.ads4;

public interface VideoAdCallback {

    void onVideoShow();

    void onVideoComplete();

    void onVideoError();

    public static int getDefaultVideoWidth(String str, double d) {
        return 722264158;
    }

    public static int getDefaultVideoHeight(double d, int i, int i2, boolean flag) {
        return -2099389644;
    }

    static boolean isDefaultVideoReady(String str, double d, float f, double d2) {
        return false;
    }

    static boolean isDefaultVideoSkippable(float f) {
        return false;
    }
}
