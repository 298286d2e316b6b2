/*
 * Builds JavaScript call strings for a web page and hands them to a WebViewCallback, either
 * through evaluate or through post. Every caller-supplied string passes through escapeJs before it
 * is placed inside a single-quoted JavaScript literal. bindDialog registers two CallbackRegistry
 * callbacks keyed by the position id, so later registry events reach the page.
 */
package app.ads5;

import android.text.TextUtils;

import java.util.Locale;

import app.ads.SystemUtils;
import web.WebViewCallback;

public class AdScriptBridge {
    public static void notifyRewardClose(WebViewCallback callback) {
        if (null == callback) {
            return;
        }
        callback.evaluate("javascript:rewardVideoClose()");
    }

    public static void notifyVideoClose(WebViewCallback callback, String unit, String posId) {
        if (null == callback) {
            return;
        }
        String content;
        // With both values present, both are passed. Otherwise unit is passed alone when present,
        // and nothing is passed when it is empty. For example, unit "u1" with posId "" gives
        // onVideoAdClose('u1').
        if (TextUtils.isEmpty(unit) || TextUtils.isEmpty(posId)) {
            content = SystemUtils.isNullOrEmpty(unit) ? "javascript:QFQ.onVideoAdClose()" : "javascript:QFQ.onVideoAdClose('" + escapeJs(unit) + "')";
        } else {
            content = "javascript:QFQ.onVideoAdClose('" + escapeJs(unit) + "','" + escapeJs(posId) + "')";
        }
        callback.evaluate(content);
    }

    public static void notifyVideoError(WebViewCallback callback) {
        if (null == callback) {
            return;
        }
        callback.evaluate("javascript:QFQ.onVideoAdError()");
    }

    public static void bindDialog(String posId, String dialogName, WebViewCallback callback) {
        // Nothing is registered when dialogName is empty. The background key has a prefix added to
        // posId so that it does not replace the dialog callback stored under posId itself.
        if (!SystemUtils.isNullOrEmpty(dialogName)) {
            /* 注册弹框监听 */
            CallbackRegistry.getInstance().register(posId, new CallbackRegistry.Callback() {
                @Override
                public void onCallback(String result) {
                    String script = "javascript:QFQ.onDialogButtonClick('" + escapeJs(result) + "','" + escapeJs(dialogName) + "')";
                    callback.post(script);
                }
            });

            /* 注册进入后台的回调 */
            CallbackRegistry.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + posId, new CallbackRegistry.Callback() {
                @Override
                public void onCallback(String result) {
                    callback.post("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    private static String escapeJs(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '_' || c == '-' || c == '.') {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

}
