package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * Network service the app registers with QfqService.addService.
 */
public interface IQfqNetworkService {

    String getVersion();

    void get(String baseUrl, String path, JSONObject params, IQfqNetworkCallback callback);

    void post(String baseUrl, String path, JSONObject params, IQfqNetworkCallback callback);

    interface IQfqNetworkCallback {
        void onSuccess(JSONObject response);

        /**
         * The response's "ext" object, when it had one.
         */
        void onExtResponse(JSONObject ext);

        void onFinish(boolean result);

        void onError(String error);
    }
}
