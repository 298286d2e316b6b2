package bridge;

import android.webkit.JavascriptInterface;

import app.ad.core.loader.AdLoaderManager;
import app.webbridge.WebAppBridge;
import callback.SearchRepository;
import clib.core.common.ui.web.BaseWebViewActivity;
import clib.core.common.ui.web.BaseWebViewFragment;

/**
 * The red-packet speedup page's "DRQFQ" bridge: the shell bridge's calls (WebAppBridge) plus the
 * speedup request and the video and interstitial ads the page asks for, each reported back to the
 * screen through its listener.
 */
public class ToastUtil extends WebAppBridge {
    private final SearchRepository listener;

    public ToastUtil(BaseWebViewActivity activity, SearchRepository listener) {
        super(activity, listener::onAdFinished);
        this.listener = listener;
    }

    public ToastUtil(BaseWebViewFragment fragment, SearchRepository listener) {
        super(fragment, listener::onAdFinished);
        this.listener = listener;
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        runOnActivity(activity -> listener.onSpeedupRequested());
    }

    /**
     * type "5" plays a full-screen video, any other a reward video; type goes back to the page.
     */
    @JavascriptInterface
    public void showVideoAd(String type, String adCode) {
        runOnActivity(activity -> AdLoaderManager.loadVideoAd(activity, "5".equals(type), adCode,
                (success, message) -> listener.onVideoAdClosed(type, success)));
    }

    @JavascriptInterface
    public void showInteractionAd(int interactionType, String adCode) {
        runOnActivity(activity -> AdLoaderManager.showPopWindow(activity, null, interactionType, adCode,
                message -> listener.onDialogClosed()));
    }
}
