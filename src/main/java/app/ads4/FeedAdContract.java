package app.ads4;

/**
 * A self-rendered native ad: the loaded ad object goes to the listener, which binds it to views.
 */
public interface FeedAdContract {

    /**
     * Runs the action once the ad SDK is ready to load.
     */
    void runWhenReady(Runnable action);

    void loadAd(FeedAdListener listener);

    interface FeedAdListener {

        <T> void onAdLoaded(T ad);

        void onAdClicked();

        void onError(int code, String message);
    }
}
