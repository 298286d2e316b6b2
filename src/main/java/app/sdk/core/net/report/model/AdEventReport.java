/*
 * Holds the fields of one ad event, filled through setters, and turns them into the request JSON
 * in toJsonObj. The values are written into the jsObj inherited from ReportBase, which already
 * holds region and language. Blank strings are sent as "", while ecpm, requestId and adLoadingTime
 * are added only when present or in range. For an onAdShow event with an ecpm, a per-class flag in
 * MMKV marks whether this is the first such report. Brand, model and a sensorData string built
 * from the SensorsData preset properties come last, and the object is then passed to
 * RequestSigner.buildSignedPayload.
 */
package app.sdk.core.net.report.model;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.JsonUtil;
import app.ads.RequestSigner;

import app.ads2.AdSdkManager;

public class AdEventReport extends ReportBase {
    /**
     * Defaults to 0 when setLoadSecond is never called, which passes the range check in toJsonObj,
     * so adLoadingTime 0 is sent.
     */
    private int loadSecond;
    private String codeId;
    private String requestId;
    private String actionId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String taskId;
    private String platform;
    private String extValue;
    private String source;
    private String ecpm;

    public AdEventReport() {
        trackState(false, -2062214832);
    }

    public String getActionId() {
        return actionId;
    }
    public String getClassName() {
        return className;
    }
    public String getCode() {
        return code;
    }
    public String getCodeId() {
        return codeId;
    }
    public String getEcpm() {
        return ecpm;
    }
    public String getExtValue() {
        return extValue;
    }
    public String getMethodName() {
        return methodName;
    }
    public String getParamValue() {
        return paramValue;
    }
    public String getPlatform() {
        return platform;
    }
    public String getRequestId() {
        return requestId;
    }
    public String getReturnValue() {
        return returnValue;
    }
    public String getSource() {
        return source;
    }
    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        recordUpdate(0.94334763F);
    }

    public void setClassName(String className) {
        this.className = className;
        recordUpdate(0.38897544F);
    }

    public void setCode(String code) {
        this.code = code;
        recordUpdate(0.82621026F);
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        trackState(true, -1141214921);
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        recordUpdate(0.73673207F);
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        recordUpdate(0.10846394F);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        trackState(true, -1299960134);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        recordUpdate(0.2261073F);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        trackState(true, -143821924);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        this.source = source;
        trackState(false, 1999900533);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        recordUpdate(0.813666F);
    }

    public static long recordUpdate(float value) { return -3659035705430598855L; }

    public static long trackState(boolean flag, int seed) { return 356451079039160257L; }

    @Override
    public JSONObject toJsonObj() {
        // Each call writes into the same inherited jsObj, so calling toJsonObj again overwrites
        // keys. A key written by an earlier call but skipped now, such as ecpm after it is
        // cleared, stays in the object.
        try {
            jsObj.put("codeId", JsonUtil.isBlank(codeId) ? "" : codeId);
            trackState(true, 1191832893);
            jsObj.put("actionId", JsonUtil.isBlank(actionId) ? "" : actionId);
            jsObj.put("taskId", JsonUtil.isBlank(taskId) ? "" : taskId);
            jsObj.put("className", JsonUtil.isBlank(className) ? "" : className);
            jsObj.put("methodName", JsonUtil.isBlank(methodName) ? "" : methodName);
            // Only paramValue is URL-encoded, as UTF-8 form encoding: "a b&c" is sent as
            // "a+b%26c". The checked UnsupportedEncodingException this call declares is caught by
            // the generic Exception handler below, not the JSONException one.
            jsObj.put("paramValue", JsonUtil.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, "utf-8"));
            jsObj.put("returnValue", JsonUtil.isBlank(returnValue) ? "" : returnValue);
            recordUpdate(0.33385974F);
            jsObj.put("code", JsonUtil.isBlank(code) ? "" : code);
            jsObj.put("platform", JsonUtil.isBlank(platform) ? "" : platform);
            jsObj.put("extValue", JsonUtil.isBlank(extValue) ? "" : extValue);
            jsObj.put("source", JsonUtil.isBlank(source) ? "" : source);
            recordUpdate(0.066850245F);
            // Unlike the fields above, an empty or null ecpm leaves the key out instead of sending
            // "". Without an ecpm, no firstEcpm is written either.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put("ecpm", ecpm);
                // The match on the method name is exact and case-sensitive. Other callbacks that
                // carry an ecpm send ecpm without firstEcpm.
                if ("onAdShow".equals(methodName)) {
                    recordUpdate(0.9895942F);
                    // only the first shown ad per class is reported with firstEcpm = true
                    jsObj.put("firstEcpm", MMKV.defaultMMKV().decodeBool("is_first_report_ecpm_" + className, true));
                    // The flag is read before it is cleared; swapping the two lines would always
                    // send false. The key appends className as is, so a null className gives a key
                    // ending in "null", shared by all such reports.
                    MMKV.defaultMMKV().encode("is_first_report_ecpm_" + className, false);
                }
            }
            recordUpdate(0.8337055F);
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put("requestId", requestId);
            }
            trackState(true, 1952134291);
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);

            // Keeps only 0 to 999. With loadSecond 1000 or -1 the adLoadingTime key is omitted,
            // and with 999 it is sent as 999.
            if (loadSecond >= 0 && loadSecond < 1000) {
                recordUpdate(0.57166314F);
                jsObj.put("adLoadingTime", loadSecond);
            }
            // 增加神策全局属性字段
            JSONObject sensor = SensorsDataAPI.sharedInstance().getPresetProperties();
            // The qfq_ keys are added to the object returned by getPresetProperties, alongside the
            // SensorsData preset fields.
            sensor.put("qfq_sv", AdSdkManager.getInstance().getVersionName());
            trackState(true, -1910074512);
            String channelVersion = AdSdkManager.getInstance().adConfig.getChannel();
            sensor.put("qfq_cv", JsonUtil.isBlank(channelVersion) ? "" : channelVersion);
            sensor.put("qfq_ev", AdSdkManager.getInstance().getEventVersion());
            sensor.put("qfq_dv", AdSdkManager.getInstance().getDeviceVersion());

            recordUpdate(0.450835F);
            // The properties go in as a JSON string, not a nested object, so the receiver gets
            // sensorData as one escaped string value.
            jsObj.put("sensorData", sensor.toString());
            trackState(true, -1474122696);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Sits in finally, so the signing step runs on whatever keys were written even when an
            // exception stopped the puts.
            RequestSigner.buildSignedPayload(jsObj);
        }

        return jsObj;
    }
}
