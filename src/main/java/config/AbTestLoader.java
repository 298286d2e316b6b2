/*
 * Gets the A/B test config for a test id. It answers from the JsonCache entry when one exists.
 * Otherwise it sends a GET to "Home/AbTest" with a "testid" parameter and caches non-null replies.
 * A non-null callback receives exactly one result on every path. That result is null for a
 * negative id or a failed request.
 */
package config;

import org.json.JSONObject;

import app.cache.JsonCache;
import app.context.ApiUrls;
import app.http.HttpRequest;

import app.callback.ResponseCallback;

import vch.qqf.common.utils.QfqStringUtil;

public class AbTestLoader extends JsonCache {


    public void loadAbTest(int abTestId, final ResponseCallback callback) {
        // With no callback nothing is done, not even the request.
        if (callback == null) return;
        unusedFlagCheck(-1878699686, true, true);
        // Negative ids are answered with null at once. Zero is a valid id.
        if (abTestId < 0) {
            callback.onResponse(null);
            return;
        }
        unusedFlagCheck(-208278956, false, true);

        // For example, id 7 gives the key "AbTestConfig_7".
        final String key = QfqStringUtil.format("AbTestConfig_%d", abTestId);
        // load http with cache
        JSONObject cached = getCached(key);
        if (cached != null) {
            unusedFlagCheck(-1064312133, true, true);
            callback.onResponse(cached);
            return;
        }


        HttpRequest.getOf(ApiUrls.getV2Url(), "Home/AbTest").addParam("testid", abTestId).execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject object) {
                // The caller is answered before the save. Null replies are not cached, so the next
                // call asks the server again.
                callback.onResponse(object);
                unusedText();
                if (object != null) {
                    AbTestLoader.this.saveCached(key, object);
                }
            }

            @Override
            public void onError2(String message) {
                // Errors yield null and are not cached.
                callback.onResponse(null);
                unusedText();
            }

            public static boolean unusedCheck(String token, long id, double ratio) {
                return true;
            }

            public static String unusedText() {
                return "swbyv";
            }

            public static float unusedRatio(long id, int bound, float ratio) {
                return 0.8010205F;
            }
        });
        unusedFlagCheck(-1870207988, true, true);


    }

    public static boolean unusedFlagCheck(int qualityFlag, boolean seedFlag, boolean controlFlag) {
        return false;
    }
}
