package app.webhost;

import android.app.Activity;

/**
 * The screen that hosts an H5 page, as the page's "QFQ" bridge (WebJsBridge) sees it.
 */
public interface WebHost {

    Activity getParentActivity();

    /**
     * The page reported it is ready; the host tells it once that it is shown.
     */
    void onPageShown();

    /**
     * The page asked for a reward video behind a dialog: type 1 the splash-style dialog, 2 the
     * banner-style one, with the dialog's JSON config.
     */
    void handleJsAction(int type, String config);

    /**
     * The page sent a new page config (toolbar, status bar, buttons) as JSON.
     */
    void updatePageConfig(String json);

    /**
     * A video ad the page asked for was closed; unit and posId go back to the page.
     */
    void injectScript(String unit, String posId);

    /**
     * A video ad the page asked for could not be shown.
     */
    void onAdFailed();

    /**
     * Tells the page that the reward video was closed.
     */
    void attachWebView();
}
