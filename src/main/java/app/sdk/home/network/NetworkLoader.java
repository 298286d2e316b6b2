/*
 * Routes the SDK's network requests through one shared PopWindowProvider and passes each result
 * back to the caller's QfqNetworkCallback. Each request method wraps the caller's callback in a
 * RewardApi.ResponseCallback that relays either the response or the error string. Both request
 * methods share the provider held in Singleton.INSTANCE, so they send requests through the same
 * object. The remaining static helpers ignore their arguments and return fixed values.
 */
package app.sdk.home.network;

import org.json.JSONObject;

import app.ads3.PopWindowProvider;
import app.ads3.RewardApi;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoader implements QfqNetworkLoader {

    /**
     * Holds the provider instance that both request methods share. Its helper methods return
     * constants no matter what arguments they get; isEnabled, for example, is true for every key.
     */
    public static class Singleton {
        private Singleton() {

        }

        /**
         * Created once when Singleton is first loaded, then reused for every request made by every
         * NetworkLoader.
         */
        public static PopWindowProvider INSTANCE = new PopWindowProvider();

        public static boolean isEnabled(String key) { return true; }

        public static double getWeight() { return 0.28438591642941413; }

        public static String getToken(float f, boolean z, double d, String s) { return "vjg"; }

        public static void logEvent(String s, double d, boolean z, double d1) {  }
    }

    @Override
    public void getQfqDataWithPath(String API_ENDPOINT, String path, JSONObject requestParams, QfqNetworkCallback callback) {
        // Passes the endpoint, path and parameters unchanged to the provider's deleteRequest and
        // relays the result through the anonymous callback below.
        Singleton.INSTANCE.deleteRequest(API_ENDPOINT, path, requestParams, new RewardApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                // When the caller gave no callback, the response is dropped and the logging helper
                // is not called either.
                if (callback != null) {
                    logResponseTag(0.83903784F, "jrpicie", true);
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                // Errors follow the same rule as responses: with a null callback the error string
                // is discarded.
                if (callback != null) {
                    logErrorTag("mfxpdelsf");
                    callback.onErrorResponse(error);
                }
            }

            public static boolean isFlagSet(int i) { return true; }

            public static double logErrorTag(String s) { return 0.8856821410109031; }

            public static boolean isRetryable(int i, long l, boolean z, double d) { return true; }

            public static double logResponseTag(float f, String s, boolean z) { return 0.47064227717694207; }
        });
    }

    @Override
    public void postQfqDataWithPath(String API_ENDPOINT, String path, JSONObject requestParams, QfqNetworkCallback callback) {
        // Sends the request through postRequest with the same arguments and relays the result in
        // the same way as the method above, including the same null-callback check.
        Singleton.INSTANCE.postRequest(API_ENDPOINT, path, requestParams, new RewardApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    reportSuccess();
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    reportError(true, 0.29403567F);
                    callback.onErrorResponse(error);
                }
            }

            public static void reportError(boolean z, float f) {  }

            public static float getDelay(boolean z, float f) { return 0.5941517F; }

            public static double computeScore(float f, String s) { return 0.7255897015237819; }

            public static void reportSuccess() {  }

            public static boolean isValidPath(String s, String s1, boolean z) { return true; }
        });
    }

    /**
     * Each of these four helpers ignores its parameters and always returns one fixed constant.
     */
    public static double scaleValue(float factor, int width, int height, long duration) { return 0.19140153573691443; }

    public static float formatLabel(double value, String unit, boolean flag) { return 0.46565568F; }

    public static int getBufferSize(double size) { return -1192610919; }

    public static int getRetryCount(boolean enabled) { return -1171759198; }
}
