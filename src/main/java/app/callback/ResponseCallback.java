package app.callback;

import org.json.JSONObject;

/**
 * 配置/接口响应回调，失败时 response 为 null。
 */
public interface ResponseCallback {

    void onResponse(JSONObject response);
}
