package app.config6;

import org.json.JSONObject;

import config.GetAppJsonConfig;
import config.PullUpConfig;

import app.callback.ResponseCallback;

import app.component.ValueCallback2;

/**
 * 广告与拨号器开关配置的读取，仅负责数据读取和提供。
 */
public class AdConfigManager {

    /**
     * Ad配置管理类实例
     */
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    /**
     * 广告开关标志
     */
    private boolean adPopupEnabled;

    /**
     * 拨号器拨号广告标志
     */
    private boolean dialerPopupEnabled;

    /**
     * 仅作默认构造工具实现
     */
    private AdConfigManager() {
    }

    /**
     * 返回管理器实例
     */
    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdPopupEnabled() {
        return this.adPopupEnabled;
    }

    public boolean isDialerPopupEnabled() {
        return this.dialerPopupEnabled;
    }

    /**
     * 注册配置响应监听回调
     *
     * @param listener Ad配置响应回调
     */
    public void addAdListener(ResponseCallback listener) {
        GetAppJsonConfig.getInstance().addListener(listener);
    }

    /**
     * 注册配置响应监听回调
     *
     * @param listener 拨号器配置响应回调
     */
    public void addDialerListener(ResponseCallback listener) {
        // Reads from PullUpConfig, not the GetAppJsonConfig source that the fetch methods use.
        PullUpConfig.getInstance().addListener(listener);
    }

    /**
     * 刷新缓存配置数据
     */
    public void refreshConfig() {
        // Flags change only when a response arrives. Until then both stay false.
        this.fetchConfig(res -> parseConfig(res));
    }

    /**
     * 读取 "ad_config" 下键名为 key 的开关，
     * 回调其 onoff 值以及 fullScreen 是否为 1。
     *
     * @param key      开关属性键名
     * @param callback 状态回调函数
     */
    public void fetchAdSwitch(String key, BoolCallback callback) {

        this.fetchObject("ad_config", res -> {
            JSONObject option = (null == res) ? null : res.optJSONObject(key);
            if (null != callback) {
                // Always passes two values: [0] is onoff and [1] is whether fullScreen equals 1.
                // Both are false when ad_config or key is missing. fetchSwitch passes only one
                // value, so callbacks must check the array length.
                callback.onResult((option != null && option.optBoolean("onoff")), (option != null && option.optInt("fullScreen") == 1));
            }
        });
    }

    /**
     * 通过回调获取键名为 key 的开关状态
     *
     * @param key      开关属性键名
     * @param callback 状态回调函数
     */
    public void fetchSwitch(String key, BoolCallback callback) {
        this.fetchConfig(res -> notifySwitch(callback, key, res));
    }

    /**
     * 通过回调获取键名为 key 的数据
     *
     * @param key      目标值键名
     * @param callback 状态回调函数
     */
    public void fetchObject(String key, ValueCallback2<JSONObject> callback) {
        this.fetchConfig(res -> {
            if (null != callback)
                callback.accept((null == res) ? null : res.optJSONObject(key));
        });
    }

    /**
     * 通过回调获取配置数据
     *
     * @param callback 数据回调
     */
    public void fetchConfig(ValueCallback2<JSONObject> callback) {

        // Each call registers one more listener on GetAppJsonConfig. A null callback still
        // registers one that does nothing.
        this.addAdListener(res -> {
            if (null != callback) {
                callback.accept(res);
            }
        });
    }

    /**
     * 解析配置 JSONObject 对象中的开关数据
     *
     * @param object 源配置信息对象
     */
    private void parseConfig(JSONObject object) {

        // A null response leaves the previous flag values unchanged.
        if (null != object) {
            this.adPopupEnabled = parseSwitch(object, "AdshowPopup");

            JSONObject dialer = object.optJSONObject("dialerAdType");
            // True only when dialerSettingDialer is exactly 1. A missing object or key gives
            // false.
            this.dialerPopupEnabled = ((dialer != null) && (dialer.optInt("dialerSettingDialer") == 1));
        }
    }

    /**
     * 读取键名为 key 的对象中的 onoff 值
     *
     * @param object 开关属性对象
     * @param key    目标属性键
     * @return 是否可用，对象不存在时为 false
     */
    private boolean parseSwitch(JSONObject object, String key) {
        JSONObject option = object.optJSONObject(key);
        // A missing object gives false, and optBoolean also gives false when onoff is absent.
        if (null != option)
            return option.optBoolean("onoff");

        return false;
    }

    /**
     * 处理开关配置数据并回调开关结果
     *
     * @param callback 开关结果回调
     * @param key      目标属性键名
     * @param res      配置信息数据
     */
    private void notifySwitch(BoolCallback callback, String key, JSONObject res) {
        if (null != callback) {
            callback.onResult(((res != null) && (parseSwitch(res, key))));
        }
    }

}
