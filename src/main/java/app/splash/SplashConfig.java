/*
 * Holds the splash settings that SplashManager reads: prompt texts, the load timeout, caching, the
 * protocol requirement, the background-return timeout and the activity class to launch.
 * SplashManager.loadConfig first tries to rebuild one from the JSON saved in preferences. If that
 * fails, it falls back to the caller's default or a fresh instance. The class only stores values;
 * every rule about how they are used lives in SplashManager.
 */
package app.splash;

import android.app.Activity;

import listener.ToastUtil;

/**
 * 开屏广告相关配置项
 */
public class SplashConfig {
    /**
     * 开屏广告加载时提示文字
     */
    private String loadSplashTips;
    /**
     * 开屏广告重新加载时提示文字
     */
    private String reloadSplashTips;
    /**
     * 开屏广告加载失败时提示文字
     */
    private String loadSplashErrorTips;
    /**
     * 开屏广告加载超时时间(毫秒)
     */
    private long loadSplashTimeout;
    /**
     * Stored separately from SplashManager's own interceptor field; startSplash consults only the
     * manager's interceptor set through setInterceptor.
     */
    private ToastUtil intercept;
    /**
     * Passed to the ad loader's show call; SplashManager also assumes caching when no config is
     * loaded.
     */
    private boolean shouldCache = true;
    /**
     * 强制用户同意隐私协议
     */
    private boolean mustAgreeProtocol = true;
    /**
     * 是否支持开屏广告后台时间记录
     * 打开此功能后，若用户离开app时间超过{@link #maxTimeout}再回来时会显示开屏
     */
    private boolean supportTimeoutStarted = true;
    /**
     * 超时时间
     */
    private long maxTimeout = 30 * 1000;
    /**
     * Phone and storage permission prompt texts, only stored and returned here.
     */
    private String phonePermissionTips;
    private String storagePermissionTips;
    /**
     * Activity class that startSplash opens while the app's task is running; null means the
     * default SplashActivity.
     */
    private Class<? extends Activity> splashActivity;

    /**
     * Leaves the load timeout at 0, which SplashManager.loadSplash replaces with 15000 ms.
     */
    public SplashConfig() {
    }

    /**
     * Sets only the three prompt texts; the timeouts and flags keep their field defaults.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public ToastUtil getIntercept() {
        return intercept;
    }

    public void setIntercept(ToastUtil intercept) {
        this.intercept = intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * A value of 0 or less is not used directly: loadSplash substitutes 15000 ms.
     */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    /**
     * Milliseconds; isTimeoutExceeded compares it with the elapsed background time converted from
     * nanoseconds.
     */
    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public Class<? extends Activity> getSplashActivity() {
        // Falls back to SplashActivity, so callers always get a class even if nothing was set.
        return splashActivity == null ? SplashActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }
}
