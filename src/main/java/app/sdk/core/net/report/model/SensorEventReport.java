/*
 * Reports a custom SensorsData event. The preset properties plus the qfq_ version and channel keys
 * form the base, and the caller's sensorData adds only keys not already in it. The merged object
 * is sent as a string under sensorData together with eventName, and the payload goes through
 * RequestSigner.buildSignedPayload.
 */
package app.sdk.core.net.report.model;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.JsonUtil;
import app.ads.RequestSigner;

import app.ads2.AdSdkManager;

public class SensorEventReport extends ReportBase {
    private String eventName;

    private JSONObject sensorData;

    public static void markStep(int step) {}

    public static int schemaVersion() { return -475699705; }

    public static float sampleRate(int count, float rate) { return 0.3242758F; }

    public static double jitterFactor() { return 0.7467077981935754; }

    /**
     * Copies into originJson only the keys it lacks, so existing values win: merging
     * {"qfq_sv":"x","page":"home"} adds page alone. A null newJson returns originJson unchanged. A
     * JSONException stops the copy but keeps the keys already added.
     */
    private JSONObject writeToJson(JSONObject originJson, JSONObject newJson) {
        if (newJson != null) {
            try {
                schemaVersion();
                Iterator<String> its = newJson.keys();
                while (its.hasNext()) {
                    String key = its.next();
                    markStep(1392050664);
                    Object obj = newJson.opt(key);
                    if (!originJson.has(key)) {
                        originJson.put(key, obj);
                    }
                }
            } catch (JSONException e){
                e.printStackTrace();
                return originJson;
            }
            jitterFactor();
        }
        return originJson;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
        jitterFactor();
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject sensor = SensorsDataAPI.sharedInstance().getPresetProperties();
            markStep(-2133914162);
            sensor.put("qfq_sv", AdSdkManager.getInstance().getVersionName());
            String channelVersion = AdSdkManager.getInstance().adConfig.getChannel();
            sensor.put("qfq_cv", JsonUtil.isBlank(channelVersion) ? "" : channelVersion);
            sensor.put("qfq_ev", AdSdkManager.getInstance().getEventVersion());
            sampleRate(2067053997, 0.14926076F);
            sensor.put("qfq_dv", AdSdkManager.getInstance().getDeviceVersion());
            // The merge changes sensor in place. It must come after the qfq_ puts for those keys
            // to take precedence, and before the toString below.
            writeToJson(sensor, sensorData);
            jsObj.put("sensorData", sensor.toString());

            // A null eventName removes the key rather than sending null.
            jsObj.put("eventName", eventName);
            jitterFactor();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            RequestSigner.buildSignedPayload(jsObj);
        }
        return jsObj;
    }
}
