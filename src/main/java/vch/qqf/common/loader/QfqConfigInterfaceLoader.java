package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Fetches the server configs the SDK reads; the app supplies it through QfqSdkInfo.
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int type, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        /**
         * response is null when the config could not be had.
         */
        void onResponse(JSONObject response);
    }
}
