package app.callback;

import org.json.JSONObject;

/**
 * 配置数据回调：收到的 JSON，失败时为 null
 */
public interface ResponseCallback {

    void onResponse(JSONObject response);
}
