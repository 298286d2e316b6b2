package listener;

/**
 * Hears the splash ad that SplashManager shows: onCallback once the ad is on screen, onDismiss
 * when the splash ends. SplashManager drops every listener after its onDismiss.
 */
public interface BaseAdAdapter {

    /**
     * The splash ad with the given code is shown; logId and channel name the impression.
     */
    void onCallback(String code, String logId, String channel);

    /**
     * Reasons: 0 closed, 1 ad callback timeout, 2 load error, 3 intercepted, 4 load timeout.
     */
    void onDismiss(int reason);
}
