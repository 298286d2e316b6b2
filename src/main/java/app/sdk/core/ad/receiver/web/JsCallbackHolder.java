package app.sdk.core.ad.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.regex.Pattern;

import app.sdk.ads.core.bridge.bean.DownloadTask;
import app.webbridge2.JsBridge2019;
import web.WebViewCallback;

/**
 * The local broadcasts a web screen passes on to its page: download progress of an app the page
 * asked for, and the result of a WeChat share.
 */
public class JsCallbackHolder {
    private static final Pattern CALLBACK_NAME_PATTERN =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    private final WebViewCallback webView;

    /**
     * bridge is the page's "QFQ2019" object, whose page side hears the share result.
     */
    public JsCallbackHolder(WebViewCallback webView, JsBridge2019 bridge) {
        this.webView = webView;
    }

    /**
     * "qufenqian.sdk.ad:action_download_broad_cast": the task's progress (0-100) goes to the page
     * function named by the task's callback.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadTask task = intent.getParcelableExtra("download_apk_info");
            if (task != null && task.pgCallback != null && CALLBACK_NAME_PATTERN.matcher(task.pgCallback).matches()) {
                webView.post("javascript:" + task.pgCallback + "('" + task.progress + "')");
            }
        }
    }

    /**
     * "THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE": SHARE_RESULT is 1 for a share, 0 otherwise.
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            webView.post("javascript:QFQ2019.onWxShareResult(" + intent.getIntExtra("SHARE_RESULT", 0) + ")");
        }
    }
}
