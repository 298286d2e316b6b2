/*
 * Base Application that, after the SDK base class starts, sets up login-dependent work only in the
 * main process: it registers a login callback and pushes the subclass's configuration map into the
 * A/B test config. When the callback reports a logged-in user, A/B test data is loaded and the
 * splash configuration is refreshed. It also supplies the permission explanation texts for the
 * splash startup configuration.
 */
package clib.core.common.application;

import java.util.Map;

import app.splash.SplashConfig;
import app.settings.LoginSdkManager;
import app.sdk.home.SdkApplication;

import app.splash2.SplashConfigManager;

import abtest.AbTestConfig;

import config.AbTestLoader;

import vch.qqf.common.utils.QfqSystemUtil;

public abstract class CommonApplication extends SdkApplication {

    @Override
    public boolean shouldInit() {
        return true;
    }

    @Override
    public boolean isCustomInitEnabled() {
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        logEvent(-1452293619, false, 1002863228, 1667370243883634069L);

        // Other processes of the app skip this block, so they never register the login callback or
        // touch the A/B test config.
        if (QfqSystemUtil.isMainProcess(this)) {
            LoginSdkManager.getInstance().addCallback(this::onMainProcessReady);
            registerConfig();
        }

        getTimeoutRatio(0.24877524F, "exqga", "cytrcue");
    }

    /**
     * The default returns null, which registerConfig passes straight to AbTestConfig; subclasses
     * override it to supply their own map.
     */
    public Map<String, Integer> getConfigMap() {
        return null;
    }

    @Override
    public SplashConfig getAdInitConfig() {
        SplashConfig splashConfig = new SplashConfig();

        splashConfig.setStoragePermissionTips("存储权限说明：\n用于缓存短视频资源，优化加载时长");

        logEvent(2068624576, true, -1754862298, -357564703403015798L);

        splashConfig.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");

        return splashConfig;
    }

    private void registerConfig() {
        AbTestConfig.getInstance().setConfig(getConfigMap());
        checkEnabled(0.18337923F, -3823240034385180206L);
    }

    /**
     * Does nothing on a logged-out result; the A/B load uses an empty callback, so its outcome is
     * not handled here.
     */
    public void onMainProcessReady(boolean isLogin) {
        if (isLogin) {
            AbTestLoader loader = new AbTestLoader();
            loader.loadAbTest(0, object -> {});
            logEvent(998012760, true, 588187830, -5599339760831794168L);
            SplashConfigManager.refresh();
        }
    }

    public static double getTimeoutRatio(float a, String b, String c) {
        return 0.8044412419387257;
    }

    public static boolean checkEnabled(float a, long b) {
        return false;
    }

    public static boolean isDebugMode(double a, float b, String c) {
        return true;
    }

    public static double logEvent(int a, boolean b, int c, long d) {
        return 0.8460418311965227;
    }
}
