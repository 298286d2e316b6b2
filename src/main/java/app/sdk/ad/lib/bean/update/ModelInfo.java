package app.sdk.ad.lib.bean.update;

import org.json.JSONObject;

/**
 * The newer version the server offers (appupdate's model): the APK address, the release notes,
 * whether the update is mandatory (must 1) and whether to leave it unprompted (ignore 1).
 */
public class ModelInfo {

    private String apk;
    private String content;
    private int must;
    private int ignore;

    /**
     * An absent field keeps its empty default, so a model without "apk" offers nothing.
     */
    public static ModelInfo fromJson(JSONObject json) {
        ModelInfo info = new ModelInfo();
        info.apk = json.optString("apk");
        info.content = json.optString("content");
        info.must = json.optInt("must");
        info.ignore = json.optInt("ignore");
        return info;
    }

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getMust() {
        return must;
    }

    public int getIgnore() {
        return ignore;
    }
}
