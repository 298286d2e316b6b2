/*
 * Static entry points that forward SDK setup, flag checks and permission results to the
 * AdSdkManager singleton. It also holds two standalone helpers: a main-process check and Tencent
 * X5 web engine start-up.
 */
package app.ads5;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.ads2.AdSdkManager;
import app.ads3.FlagCallback;
import app.ads4.AdConfig;
import app.ads4.InitCallback;

public class WebEngineInitializer {

    public static void init(Application application, AdConfig config, boolean useX5, InitCallback callback) {
        AdSdkManager.getInstance().initSdk(application, config, useX5, callback);
    }

    /**
     * Finds the running-process entry with this pid and compares its name with the package name.
     * It returns false when no entry has this pid.
     */
    public static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return application.getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

    /**
     * The TBS settings map is applied before initX5Environment. Both callback methods are empty,
     * so the results of view and core initialisation are ignored.
     */
    public static void initX5(Application application) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback(){
            @Override
            public void onViewInitFinished(boolean b) {

            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        QbSdk.initX5Environment(application, cb);
    }

    public static void addFlagCallback(FlagCallback callback) {
        AdSdkManager.getInstance().checkMatchIfNeeded(callback);
    }

    /**
     * Passes the permission outcome to AdSdkManager.reInit together with the caller's callback.
     */
    public static void handlePermissionResult(boolean success, InitCallback callback) {
        AdSdkManager.getInstance().reInit(success, callback);
    }

}
