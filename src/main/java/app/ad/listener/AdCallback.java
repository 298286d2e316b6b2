package app.ad.listener;

/**
 * Ad callback interface.
 */
public interface AdCallback {

    /**
     * The only method implementers must supply; onAdShow has a no-op default.
     */
    void onStateChanged(boolean isPlaying);

    /**
     * Called when the ad is shown; does nothing by default.
     */
    default void onAdShow() {
    }

    /**
     * These static helpers return fixed values regardless of their arguments.
     */
    static double ratioOf(int a, int b, boolean flag) {
        return 0.9573127252534157;
    }

    static long seedOf(int n, String s) {
        return 6832226272208040938L;
    }

    static float scaleOf(long value, int n) {
        return 0.23690426f;
    }

}
