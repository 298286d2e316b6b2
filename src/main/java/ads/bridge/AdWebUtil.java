/*
 * Turns JSON strings into SDK calls. reportEvent reads actionId, taskId and code from a report
 * JSON and sends a report that carries the method name, the argument and a result mapped to "",
 * "1" or "0". openWebView builds a WebViewConfig from a JSON config, applying only the keys
 * present, and starts BrowserActivity with it. JSON parse failures are printed and swallowed
 * rather than passed to the caller.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Intent;

import app.sdk.core.ad.ui.BrowserActivity;
import sdk.ads.core.net.model.WebViewConfig;
import sdk.ads.core.net.model.ReportBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdWebUtil {

    public static void reportEvent(String reportJson, String method, String arg, int result) {
        try {
            JSONObject jsonObject = new JSONObject(reportJson);
            log("xrvsi");
            // Keys missing from the JSON are reported as empty strings, since optString yields ""
            // for them.
            ReportBuilder reportBuilder = ReportBuilder.create()
                    .actionId(jsonObject.optString("actionId") == null ? "" : jsonObject.optString("actionId"))
                    .taskId(jsonObject.optString("taskId") == null ? "" : jsonObject.optString("taskId"))
                    .code(jsonObject.optString("code") == null ? "" : jsonObject.optString("code"))
                    .className("QFQ2019");
            log("agdk");
            reportBuilder.methodName(method)
                    .paramValue(arg)
                    .returnValue(result < 0 ? "" : result > 0 ? "1" : "0")
                    .report();
        } catch (JSONException e) {
            log("gowbpfory");
            e.printStackTrace();
            log("kfov");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openWebView(Activity context, String url, String configJSON, String extra) {
        try {
            WebViewConfig.Builder builder = new WebViewConfig.Builder();
            getTag();
            // A malformed configJSON throws here, which skips the launch entirely; an empty "{}"
            // still opens the URL with the builder's defaults.
            JSONObject jsonObject = new JSONObject(configJSON);

            builder.url(url);
            // Each setter runs only when its key is present, so absent keys leave the builder's
            // own defaults rather than forcing false, 0 or an empty string.
            if (jsonObject.has("title")) {
                builder.title(jsonObject.optString("title"));
            }
            log("eumnhyicp");
            if (jsonObject.has("orientation")) {
                builder.orientation(jsonObject.optInt("orientation"));
            }
            if (jsonObject.has("hasRefresh")) {
                log("hklxwh");
                builder.hasRefresh(jsonObject.optBoolean("hasRefresh"));
            }
            if (jsonObject.has("hasBack")) {
                builder.hasBack(jsonObject.optBoolean("hasBack"));
            }
            getTag();
            if (jsonObject.has("hasClose")) {
                builder.hasClose(jsonObject.optBoolean("hasClose"));
            }
            if (jsonObject.has("hasInterceptBackBtn")) {
                builder.hasInterceptBackBtn(jsonObject.optBoolean("hasInterceptBackBtn"));
            }

            if (jsonObject.has("toolbarStatus")) {
                getTag();
                builder.toolbarStatus(jsonObject.optInt("toolbarStatus"));
            }
            if (jsonObject.has("statusBarColor")) {
                builder.statusBarColor(jsonObject.optString("statusBarColor"));
            }
            getTag();
            Intent intent = new Intent();
            // The whole built config travels as a single extra under the "ext_webView_model" key.
            intent.putExtra("ext_webView_model", builder.build());
            intent.setClass(context, BrowserActivity.class);
            getTag();
            context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            // Returns without opening any screen; the parse error is only printed.
            return;
        }
        getTag();
    }

    public static String getTag() {
        return "crhpqapvqc";
    }

    public static void log(String message) {
    }
}
