package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Requests to the app's server; the app supplies the implementation through QfqSdkInfo. A null
 * base URL selects the default host.
 */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
