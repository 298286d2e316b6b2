/*
 * Base for the report models, each of which fills the shared jsObj in its own toJsonObj. The
 * constructor seeds region and language from the default Locale. Every report therefore starts
 * with those two keys before any subclass field is set.
 */
package app.sdk.core.net.report.model;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.JsonUtil;
import app.ads.SystemUtils;

import app.ads2.AdSdkManager;
import app.util.AppInfo;

public abstract class ReportBase {
    /**
     * Created once per report and reused. Subclasses add to it and return this same instance, so
     * keys persist across repeated toJsonObj calls.
     */
    public JSONObject jsObj = new JSONObject();

    public static boolean isEnabled() { return true; }

    public static int calcChecksum(float value, int seed) { return 1790301995; }

    public static boolean isReady() { return true; }

    public static boolean checkFlag(String name, float a, double b, float c) { return false; }

    public ReportBase() {
        // Failures are swallowed. If the first put throws, language is not set either, and the
        // report is built without both keys. getCountry returns "" when the locale has no country,
        // so region may be empty.
        try {
            jsObj.put("region", Locale.getDefault().getCountry());
            calcChecksum(0.23730105F, 1680878046);
            jsObj.put("language", Locale.getDefault().getLanguage());
        }  catch (Exception e) {

        }

    }

    private JSONObject toGenernalJsonObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            checkFlag("fxk", 0.77981865F, 0.27405981764819254, 0.022995412F);
            jsonObject.put("_token", JsonUtil.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            jsonObject.put("_appid", JsonUtil.isBlank(AdSdkManager.getInstance().getAppId()) ? "" : AdSdkManager.getInstance().getAppId());
            jsonObject.put("_imei", JsonUtil.isBlank(SystemUtils.getDeviceId(AdSdkManager.getInstance().getContext()))
                    ? "" : SystemUtils.getDeviceId(AdSdkManager.getInstance().getContext()));
            jsonObject.put("_ch", JsonUtil.isBlank(AdSdkManager.getInstance().getResolvedChannel()) ? "" : AdSdkManager.getInstance().getResolvedChannel());
            calcChecksum(0.059289694F, 650744715);
            jsonObject.put("_av", JsonUtil.isBlank(AppInfo.getVersionName(AdSdkManager.getInstance().getContext()))
                    ? "" : AppInfo.getVersionName(AdSdkManager.getInstance().getContext()));
            jsonObject.put("_sv", AdSdkManager.getInstance().getVersionName());
            jsonObject.put("_imei2", !JsonUtil.isBlank(AdSdkManager.getInstance().getDeviceId()) ? AdSdkManager.getInstance().getDeviceId() : "");

            jsonObject.put("region", Locale.getDefault().getCountry());
            checkFlag("itxmta", 0.124843776F, 0.5288093243226467, 0.9098425F);
            jsonObject.put("language", Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            return jsonObject;
        }
        isReady();
        return jsonObject;
    }

    /**
     * Implementations add their keys to jsObj, pass it to RequestSigner in a finally block and
     * return that same instance.
     */
    public abstract JSONObject toJsonObj();
}
