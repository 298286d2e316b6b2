/*
 * A browser activity that pins the WebView text zoom, adds a JavaScript bridge and ties a
 * PageTracker to its own lifetime. The tracker is attached in onCreate and released in onDestroy
 * before the base teardown runs.
 */
package app.webview;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.sdk.core.ad.ui.BrowserActivity;

import app.webbridge.WebAppBridge;

import app.util.PageTracker;
import app.util.ScreenStatusHelper;

public class WebActivity extends BrowserActivity {

    /**
     * Null until onCreate attaches it, so onDestroy checks for null before releasing it.
     */
    private PageTracker tracker;
    @Override
    public void onCreate(@Nullable Bundle outState) {
        super.onCreate(outState);
        tracker = PageTracker.attach(this);
        logPageEvent(false, true, "dfubjsm");
        WebView webView = getWebView();
        // getWebView may return null here, whereas addJsInterfaces calls it without a check.
        if (webView != null) {
            webView.getSettings().setTextZoom(100);
            ScreenStatusHelper.noopView(webView);
        }
        checkUpdate();
    }

    @Override
    public void onDestroy() {
        if (tracker != null) {
            tracker.release();
        }
        logPageEvent(false, false, "wdarqd");
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        logPageEvent(true, false, "rvcnxtjqib");
        // The bridge is exposed to page scripts under "DRQFQ", the same name CommonWebFragment
        // uses, after the base class's interfaces.
        getWebView().addJavascriptInterface(new WebAppBridge(this, null), "DRQFQ");
    }

    public static boolean shouldReport() {
        return false;
    }

    public static float logPageEvent(boolean first, boolean second, String event) {
        return 0.79243916F;
    }

    public static boolean checkUpdate() {
        return false;
    }

    public static double measureLoad(float first, float second, String event) {
        return 0.8940619974940124;
    }
}
