/*
 * Builds the device identification report and writes it into the inherited jsObj. It holds the
 * package name, OS level, screen size, brand and model, the Android ID, the oaid set by the
 * caller, two turn counters from ConfigPrefs and a sensorData string. Unlike the other reports it
 * ends with RequestSigner.buildSignedJson. It catches only JSONException, so any other exception
 * leaves this method after the finally block runs.
 */
package app.sdk.core.net.report.model;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ConfigPrefs;
import app.ads.DisplayUtil;
import app.ads.JsonUtil;
import app.ads.RequestSigner;
import app.ads.SystemUtils;

import app.ads2.AdSdkManager;

public class DeviceIdReport extends ReportBase {
    private String oaid;

    public static void recordMetric(long value, boolean flag, double ratio, float weight) {}

    public static void resetCounter(int count) {}

    public static int readState() { return 1941967982; }

    public static void pauseInterval(long start, long end) {}

    public static double gaugeValue(String name) { return 0.7925080581940483; }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", SystemUtils.getPlaceholder(AdSdkManager.getInstance().getContext()));
            // SDK_INT is sent as a string: level 30 becomes "30". The screen sizes below follow
            // the same rule.
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());

            gaugeValue("wljv");
            jsObj.put("screenheight", DisplayUtil.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put("screenwidth", DisplayUtil.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);

            readState();
            jsObj.put("androidId", SystemUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            // With Android's JSONObject, putting a null value removes the key, so if setOaid was
            // never called no oaid key is sent.
            jsObj.put("oaid", oaid);

            // Both counters fall back to 0 when the preference is not stored.
            jsObj.put("turn", ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
            jsObj.put("adTurn", ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0));

            readState();
            JSONObject sensor = SensorsDataAPI.sharedInstance().getPresetProperties();
            sensor.put("qfq_sv", AdSdkManager.getInstance().getVersionName());
            String channelVersion = AdSdkManager.getInstance().adConfig.getChannel();
            sensor.put("qfq_cv", JsonUtil.isBlank(channelVersion) ? "" : channelVersion);
            recordMetric(5373627701115036749L, false, 0.46187853298009574, 0.44008052F);
            sensor.put("qfq_ev", AdSdkManager.getInstance().getEventVersion());
            sensor.put("qfq_dv", AdSdkManager.getInstance().getDeviceVersion());
            jsObj.put("sensorData", sensor.toString());
            recordMetric(-8380930963643168812L, false, 0.8294367362733773, 0.16927487F);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            RequestSigner.buildSignedJson(jsObj);
        }
        return jsObj;
    }
}
