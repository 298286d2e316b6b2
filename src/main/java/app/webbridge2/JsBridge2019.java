package app.webbridge2;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

import app.ads.PopupRouter;
import app.webhost.WebHost;

/**
 * The page's "QFQ2019" object: app checks and downloads, and pages opened in the app's web
 * screen. Each call takes the page's report JSON (actionId, taskId, code), which PopupRouter
 * reports under the class name "QFQ2019".
 */
public class JsBridge2019 {
    private final WeakReference<WebHost> hostRef;

    public JsBridge2019(WebHost host) {
        hostRef = new WeakReference<>(host);
    }

    private Activity activity() {
        WebHost host = hostRef.get();
        return host == null ? null : host.getParentActivity();
    }

    /**
     * Opens url in WebViewActivity with the page config JSON.
     */
    @JavascriptInterface
    public void openInnerUrl(String url, String pageConfig, String reportJson) {
        Activity activity = activity();
        if (activity != null) {
            activity.runOnUiThread(() -> PopupRouter.openWebViewActivity(activity, url, pageConfig, reportJson));
        }
    }

    @JavascriptInterface
    public boolean hasInstall(String packageName, String reportJson) {
        Activity activity = activity();
        return activity != null && PopupRouter.isPackageInstalled(activity, packageName, reportJson);
    }

    /**
     * Starts the app's download of url; its progress goes back to the page function named
     * callBack.
     */
    @JavascriptInterface
    public void downloadApp(String url, String packageName, String callBack, String reportJson) {
        Activity activity = activity();
        if (activity != null) {
            activity.runOnUiThread(() -> PopupRouter.downloadApp(activity, url, packageName, callBack, reportJson));
        }
    }
}
