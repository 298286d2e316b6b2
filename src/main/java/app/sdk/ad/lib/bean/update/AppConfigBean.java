package app.sdk.ad.lib.bean.update;

import org.json.JSONObject;

/**
 * The appupdate answer; its model is the newer version, when one exists.
 */
public class AppConfigBean {

    private ModelInfo model;

    /**
     * The model stays null when the answer carries none; an up-to-date app gets one without an APK.
     */
    public AppConfigBean jsonObjToJavaBean(JSONObject response) {
        if (response == null) {
            return this;
        }
        JSONObject modelJson = response.optJSONObject("model");
        model = modelJson == null ? null : ModelInfo.fromJson(modelJson);
        return this;
    }

    public ModelInfo getModel() {
        return model;
    }
}
