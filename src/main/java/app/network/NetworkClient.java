package app.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NoCache;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.RequestSigner;
import app.ads2.AdSdkManager;
import app.context.ApiUrls;
import app.http2.Result;
import app.sdk.core.net.report.model.ReportBase;
import bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors.NetworkException;
import sdk.ads.core.net.model.RiskInfo;

/**
 * The SDK's HTTP client, on Volley. A request goes to the given host, or to the SDK's own host
 * (ApiUrls.getSecondaryApiUrl) when that is null, with the action as path. Every payload carries the
 * token, device id and channel and is signed (RequestSigner). Answers are delivered on the main
 * thread: the whole JSON body to the success listener, whatever its status; transport and HTTP errors
 * to the error listener. Either listener may be null.
 */
public class NetworkClient {

    private static final NetworkClient INSTANCE = new NetworkClient();
    private RequestQueue queue;

    public static NetworkClient getInstance() {
        return INSTANCE;
    }

    // ---- the SDK's actions ----

    public void request(String action, Result.SuccessListener<JSONObject> listener, Result.ErrorListener errorListener) {
        request(null, action, null, listener, errorListener);
    }

    public void request(String action, JSONObject params, Result.SuccessListener<JSONObject> listener, Result.ErrorListener errorListener) {
        request(null, action, params, listener, errorListener);
    }

    public void request(String url, String action, JSONObject params, Result.SuccessListener<JSONObject> listener, Result.ErrorListener errorListener) {
        send(Request.Method.POST, true, url, action, params, listener, errorListener);
    }

    /**
     * Loads the server's config section of the given type (1 app, 2 app JSON, 3 pull-up, 4 ad config).
     */
    public void request(int type, Result.SuccessListener<JSONObject> listener, Result.ErrorListener errorListener) {
        send(Request.Method.GET, false, null, "GetConfig", put(null, "type", type), listener, errorListener);
    }

    public void enqueue(String action, JSONObject params, Result.SuccessListener<JSONObject> listener, Result.ErrorListener errorListener) {
        request(null, action, params, listener, errorListener);
    }

    /**
     * Form-encoded post.
     */
    public void post(String url, String action, JSONObject params, Result.SuccessListener<JSONObject> listener, Result.ErrorListener errorListener) {
        send(Request.Method.POST, false, url, action, params, listener, errorListener);
    }

    /**
     * JSON post.
     */
    public void postJson(String url, String action, JSONObject params, Result.SuccessListener<JSONObject> listener, Result.ErrorListener errorListener) {
        send(Request.Method.POST, true, url, action, params, listener, errorListener);
    }

    /**
     * Posts a report to the action named after its class, such as "DeviceIdReport".
     */
    public void post(ReportBase report, Result.SuccessListener<JSONObject> listener, Result.ErrorListener errorListener) {
        send(Request.Method.POST, false, null, report.getClass().getSimpleName(), report.toJsonObj(), listener, errorListener);
    }

    public void send(ReportBase report, Result.SuccessListener<JSONObject> listener, Result.ErrorListener errorListener) {
        post(report, listener, errorListener);
    }

    public void reportAdAction(ReportBase report, Result.SuccessListener<JSONObject> listener, Result.ErrorListener errorListener) {
        post(report, listener, errorListener);
    }

    public void reportEvent(String event, JSONObject data, Result.SuccessListener<JSONObject> listener, Result.ErrorListener errorListener) {
        JSONObject params = put(null, "event", event);
        send(Request.Method.POST, true, null, "ReportEvent", put(params, "data", data), listener, errorListener);
    }

    /**
     * The device's risk signals.
     */
    public void report(RiskInfo info, Result.SuccessListener<JSONObject> listener, Result.ErrorListener errorListener) {
        JSONObject params = null;
        try {
            params = new JSONObject(new Gson().toJson(info));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(Request.Method.POST, true, null, "RiskDeviceInfo", params, listener, errorListener);
    }

    /**
     * The device risk SDK's token, checked by the server.
     */
    public void postToken(SecurityToken token, Result.SuccessListener<JSONObject> listener, Result.ErrorListener errorListener) {
        JSONObject params = token == null ? null : put(put(null, "token", token.token), "code", token.code);
        send(Request.Method.POST, false, null, "RiskDeviceToken", params, listener, errorListener);
    }

    // ---- the facades' verbs (RewardApi) ----

    public void sendRequest(String api, String tag, JSONObject params, Result.SuccessListener<JSONObject> listener, Result.ErrorListener errorListener) {
        send(Request.Method.GET, false, api, tag, params, listener, errorListener);
    }

    public void postRequest(String api, String tag, JSONObject params, Result.SuccessListener<JSONObject> listener, Result.ErrorListener errorListener) {
        send(Request.Method.POST, true, api, tag, params, listener, errorListener);
    }

    public void deleteRequest(String api, String tag, JSONObject params, Result.SuccessListener<JSONObject> listener, Result.ErrorListener errorListener) {
        send(Request.Method.DELETE, false, api, tag, params, listener, errorListener);
    }

    // ---- transport ----

    private synchronized RequestQueue queue() {
        if (queue == null) {
            queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }

    private void send(int method, boolean json, String host, String action, JSONObject params,
                      final Result.SuccessListener<JSONObject> listener, final Result.ErrorListener errorListener) {
        final JSONObject payload = sign(params);
        String url = (host == null ? ApiUrls.getSecondaryApiUrl() : ApiUrls.resolve(host)) + action;
        if (method != Request.Method.POST) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Iterator<String> it = payload.keys(); it.hasNext(); ) {
                String key = it.next();
                builder.appendQueryParameter(key, String.valueOf(payload.opt(key)));
            }
            url = builder.build().toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(method, url, method == Request.Method.POST ? payload : null,
                response -> {
                    if (listener != null) {
                        listener.onResponse(response);
                    }
                },
                error -> {
                    if (errorListener != null) {
                        errorListener.onError(toException(error));
                    }
                }) {
            @Override
            public String getBodyContentType() {
                return json ? super.getBodyContentType() : "application/x-www-form-urlencoded; charset=UTF-8";
            }

            @Override
            public byte[] getBody() {
                if (json) {
                    return super.getBody();
                }
                Uri.Builder form = new Uri.Builder();
                for (Iterator<String> it = payload.keys(); it.hasNext(); ) {
                    String key = it.next();
                    form.appendQueryParameter(key, String.valueOf(payload.opt(key)));
                }
                String query = form.build().getEncodedQuery();
                return (query == null ? "" : query).getBytes(StandardCharsets.UTF_8);
            }
        };
        request.setShouldCache(false);
        queue().add(request);
    }

    /**
     * A copy of the params with the common fields, signed.
     */
    private static JSONObject sign(JSONObject params) {
        JSONObject payload;
        try {
            payload = params == null ? new JSONObject() : new JSONObject(params.toString());
        } catch (JSONException e) {
            payload = new JSONObject();
        }
        AdSdkManager sdk = AdSdkManager.getInstance();
        put(payload, "_token", sdk.getToken2());
        put(payload, "_imei2", sdk.getDeviceId());
        put(payload, "_ch", sdk.getResolvedChannel());
        put(payload, "_sv", sdk.getVersionName());
        put(payload, "_av", appVersion(sdk.getContext()));
        return RequestSigner.buildSignedJson(payload);
    }

    private static String appVersion(Context context) {
        try {
            return context == null ? null : context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static JSONObject put(JSONObject object, String key, Object value) {
        JSONObject target = object == null ? new JSONObject() : object;
        try {
            // A null value leaves the key out.
            target.putOpt(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return target;
    }

    /**
     * An HTTP error keeps its response (and status code); a transport error its message.
     */
    private static NetworkException toException(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        NetworkException exception = response != null ? new NetworkException(response)
                : new NetworkException(error.getMessage() == null ? String.valueOf(error.getCause()) : error.getMessage(), error);
        exception.setNetworkTimeMs(error.getNetworkTimeMs());
        return exception;
    }
}
