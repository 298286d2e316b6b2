package app.ads3;

import android.app.Activity;

import sdk.ads.core.net.model.AppConfig;

import org.json.JSONObject;

/**
 * 封装对外提供的网络接口
 */
public interface RewardApi {

    /**
     * 是否开启转盘
     *
     * @return true 开启 false 未开启
     */
    boolean hasTurns();

    /**
     * 是否已有广告配置
     *
     * @return 配置不为空时返回 true
     */
    boolean hasConfig();

    /**
     * 获取模板配置
     *
     * @return template.
     */
    AppConfig getTemplate2();

    /**
     * 打开广告窗口
     *
     * @param adJsonModel 弹出广告模型字符串
     */
    void openPopWindow(Activity activity, String adJsonModel, ResultCallback callback);

    /**
     * 获取转盘金额,默认 0
     *
     * @return 金额
     */
    double getBonusCash2();

    /**
     * 回传转盘金额
     *
     * @param bonusCash 金额
     */
    void setBonusCash2(double bonusCash);

    /**
     * 加载服务方数据
     */
    void loadConfig(JsBridge.JsCallback callback);

    /**
     * 发送请求
     *
     * @param api      接口地址
     * @param tag      请求tag
     * @param params   请求参数
     * @param callback 回调方法
     */
    void sendRequest(String api, String tag, JSONObject params, ResponseCallback callback);

    /**
     * post请求
     *
     * @param api      接口地址
     * @param tag      请求tag
     * @param params   请求参数
     * @param callback 回调方法
     */

    void postRequest(String api, String tag, JSONObject params, ResponseCallback callback);

    /**
     * 回传当前金币
     *
     * @param coin 金币
     */
    void setCoin2(int coin);

    /**
     * 可见状态回调方法
     *
     * @param visible 是否可见
     */
    void onVisibilityChanged(boolean visible);

    /**
     * 弹出广告回调
     *
     * @param shown 是否已经触发
     */
    void onPopShown(boolean shown);

    /**
     * DELETE请求
     *
     * @param api      接口地址
     * @param tag      请求tag
     * @param callback 回调方法
     */
    void deleteRequest(String api, String tag, JSONObject params, ResponseCallback callback);

    /**
     * 弹出广告结果回调
     *
     * @see RewardApi#openPopWindow(Activity, String, RewardApi.ResultCallback)
     */
    interface ResultCallback {
        /**
         * @param keyStatus 弹窗结果状态, 为 close 或 inherit 以外的值时会通知关闭弹窗
         * @param fromUrl   弹出广告的 fromUrl
         */
        void onResult(String keyStatus, String fromUrl);

        /**
         * 错误回调
         *
         * @param errMsg 错误消息
         */
        void onError(String errMsg);
    }

    /**
     * 网络请求回调
     */
    interface ResponseCallback {
        /**
         * 成功回调
         *
         * @param response 成功返回的数据
         */
        void onResponse(JSONObject response);

        /**
         * 失败回调
         *
         * @param errMsg 错误提示
         */
        void onErrorResponse(String errMsg);
    }
}
