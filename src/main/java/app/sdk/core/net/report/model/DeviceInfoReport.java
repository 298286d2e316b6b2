/*
 * Builds a device information report into the inherited jsObj, which already holds region and
 * language. It adds the mac placeholder, OS level and screen size as strings, package name, brand,
 * model and the turn counter from ConfigPrefs. Unlike the device ID report it sends no Android ID,
 * oaid, adTurn or sensorData, catches every exception, and signs through
 * RequestSigner.buildSignedPayload.
 */
package app.sdk.core.net.report.model;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ConfigPrefs;
import app.ads.DisplayUtil;
import app.ads.RequestSigner;
import app.ads.SystemUtils;

import app.ads2.AdSdkManager;

public class DeviceInfoReport extends ReportBase {
    private String screenwidth;
    private String model;
    private String brand;
    private String osversion;
    private String screenheight;
    private String packagename;
    private String mac;

    public static float computeRatio(double a, double b, int count, long time) { return 0.30140823F; }

    public static String logStage(String stage) { return "rmg"; }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", SystemUtils.getPlaceholder(AdSdkManager.getInstance().getContext()));
            computeRatio(0.19946869962014357, 0.20183547092392073, -1668195575, 8129114312048500683L);
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());

            jsObj.put("screenheight", DisplayUtil.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put("screenwidth", DisplayUtil.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put("brand", Build.MANUFACTURER);
            logStage("qhelay");
            jsObj.put("model", Build.MODEL);
            logStage("yhmworh");
            // Defaults to 0 when qfq_turn is not stored.
            jsObj.put("turn", ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
            logStage("yfjdbr");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally, so signing happens even if a put threw and the object is only
            // partly filled.
            RequestSigner.buildSignedPayload(jsObj);
        }
        return jsObj;
    }
}
