package reporting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The common envelope of a report: the bundle id, the base, device and app blocks, then the
 * report's own fields copied in from the last argument.
 */
public class BasePayload {

    public static JSONObject build(String bundleId, JSONObject baseInfo, JSONObject deviceInfo,
                                   JSONObject appInfo, JSONObject data) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("bundleId", bundleId);
            payload.put("baseInfo", baseInfo);
            payload.put("deviceInfo", deviceInfo);
            payload.put("appInfo", appInfo);
            for (java.util.Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                payload.put(key, data.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }
}
