/*
 * Checks the app credentials and the context, trims the credentials, and hands them to the SDK
 * core singleton. initDefault is the same call with debug off.
 */
package sdk.core;

import android.app.Application;
import android.text.TextUtils;

import core.SdkCore;

/**
 *  初始化sdk
 */
public class SdkInitializer {

    public static void init(Application application, String appId, String secretKey,
                            boolean debug) {
        // The application is null-checked before getApplicationContext is called, so a null
        // application raises IllegalArgumentException rather than NullPointerException.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(secretKey) || application == null ||
                application.getApplicationContext() == null) {
            throw new IllegalArgumentException("appId,secretKey,context必须都不能为空");
        }
        appId = appId.trim();
        secretKey = secretKey.trim();
        SdkCore.getInstance().init(application, appId, secretKey,
                debug);
    }

    public static void initDefault(Application application, String appId, String secretKey) {
        init(application, appId, secretKey, false);
    }
}
