package app.network;

import org.json.JSONObject;

import app.ads3.ApiHolder;
import app.ads3.RewardApi;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * The SDK's network loader: hands each request to the reward API's client, whose answers carry the
 * whole JSON body or the error text.
 */
public class NetworkLoaderAdapter implements QfqNetworkLoader {

    @Override
    public void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        ApiHolder.getRewardApi().sendRequest(baseUrl, path, params, toResponseCallback(callback));
    }

    @Override
    public void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        ApiHolder.getRewardApi().postRequest(baseUrl, path, params, toResponseCallback(callback));
    }

    /**
     * A null callback drops the answer.
     */
    private static RewardApi.ResponseCallback toResponseCallback(QfqNetworkCallback callback) {
        return new RewardApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String errMsg) {
                if (callback != null) {
                    callback.onErrorResponse(errMsg);
                }
            }
        };
    }
}
