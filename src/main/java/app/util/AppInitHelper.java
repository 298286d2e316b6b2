package app.util;

import android.app.Application;

import androidx.startup.AppInitializer;

import java.lang.reflect.Method;

/**
 * 用户同意隐私协议后，运行清单中登记的 androidx.startup 初始化器。
 */
public class AppInitHelper {

    public static void initApplication(Application application) {
        try {
            Method discoverAndInitialize = AppInitializer.class.getDeclaredMethod("discoverAndInitialize");
            discoverAndInitialize.setAccessible(true);
            discoverAndInitialize.invoke(AppInitializer.getInstance(application));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
