package callback;

/**
 * What the red-packet speedup page's "DRQFQ" bridge (bridge.ToastUtil) asks of its screen.
 */
public interface SearchRepository {

    /**
     * The page asked for a red-packet speedup.
     */
    void onSpeedupRequested();

    /**
     * A video ad the page asked for closed; isFinished is true when it was watched through.
     */
    void onVideoAdClosed(String type, boolean isFinished);

    /**
     * An interstitial ad the page asked for closed.
     */
    void onDialogClosed();

    /**
     * Called before the page's WeChat binding starts, so the screen can hear its result.
     */
    void onAdFinished();
}
