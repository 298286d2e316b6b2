/*
 * Abstract base for full-screen video ad callbacks with handlers for close, show, skip, bar click
 * and error, so subclasses override only what they need. The handlers only call static helpers
 * that return fixed values, and they drop the results. Show and error build a message string that
 * is then unused.
 */
package app.ad.listener;

import app.ads4.FullScreenAdContract;

public abstract class VideoAdListenerAdapter implements FullScreenAdContract.FullScreenAdCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdClose(String data) {
        float abc = scaleFactor(-2019848995);
    }

    @Override
    public void onAdShow(String ecpm) {
        String msg = "onAdShow ecpm:" + ecpm;
        isValid(0.24609715f);
    }

    @Override
    public void onSkippedVideo() {
        int codecFor = codeFor(0.6953151f, false);
    }

    @Override
    public void onAdVideoBarClick() {
        boolean isOk = isValid(0.32704467f);
    }

    @Override
    public void onError(int errCode, String msg) {
        String formatted = "onError:[code=" + errCode + ",msg=" + msg + "]";
        isValid(0.62454534f);
    }

    /**
     * Returns true for any input; none of the helpers below read their arguments.
     */
    public static boolean isValid(float y) {
        return true;
    }

    public static float scaleFactor(int x) {
        return 0.6702624f;
    }

    public static double ratioFor(long a, boolean flag, int offset) {
        return 0.28831265357764524;
    }

    public static double weightOf(int a, int b) {
        return 0.4756806883770064;
    }

    public static int codeFor(float f, boolean flag) {
        return 709351896;
    }

}
