/*
 * Describes an app by name, package and url, plus an extension JSONObject; Gson reads packageName
 * from the JSON key "package".
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AppInfo {
    /**
     * 说明：应用名称
     */
    public String name;

    /**
     * 说明：包名
     */
    @SerializedName("package")
    public String packageName;

    /**
     * 说明：跳转地址
     */
    public String url;

    /**
     * 扩展字段
     */
    public JSONObject ext;
}
