// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): init checks that the content config file is
// among the assets and reports on the main looper; the factory hands back placeholder news, draw and video-card content.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class DPSdk {

    static final int ERROR_NOT_INIT = -1;
    static final String MESSAGE_NOT_INIT = "DPSdk is not initialized";

    private static volatile boolean initSuccess;
    private static DPSdkConfig sdkConfig;
    private static Context appContext;
    private static final IDPWidgetFactory FACTORY = new Factory();

    private DPSdk() {
    }

    /**
     * Succeeds when the named config file opens from the assets; the config's listener hears the
     * result on the main looper.
     */
    public static void init(Context context, String configName, DPSdkConfig config) {
        String error = null;
        if (context == null || configName == null || config == null) {
            error = "context, config name or config is null";
        } else {
            try (InputStream in = context.getAssets().open(configName)) {
                appContext = context.getApplicationContext();
            } catch (IOException e) {
                error = "config file not found in assets: " + configName;
            }
        }
        sdkConfig = config;
        initSuccess = error == null;
        if (config != null && config.debug) {
            Log.d("DPSdk", initSuccess ? "init success" : error);
        }
        DPSdkConfig.InitListener listener = config == null ? null : config.initListener;
        if (listener != null) {
            boolean success = initSuccess;
            String message = success ? "init success" : error;
            postMain(() -> listener.onInitComplete(success, message));
        }
    }

    static void postMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static boolean isInitSuccess() {
        return initSuccess;
    }

    static Context getContext() {
        return appContext;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /**
     * Registration succeeds once the SDK is initialized with a live config that names an app id.
     */
    public static IDPLiveService liveService() {
        return listener -> {
            DPSdkConfig config = sdkConfig;
            boolean registered = initSuccess && config != null && config.liveConfig != null
                    && config.liveConfig.generalAppId != null && !config.liveConfig.generalAppId.isEmpty();
            postMain(() -> listener.onLiveRegister(registered));
        };
    }

    private static final class Factory implements IDPWidgetFactory {

        private static final String[] NEWS_CHANNELS = {"__all__", "hot", "tech", "sports"};

        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return DPContentFragment.draw(params);
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return DPContentFragment.news(params, NEWS_CHANNELS);
        }

        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return DPContentFragment.news(params, params.channelCategory);
        }

        @Override
        public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
            DPVideoCard.load(params, callback);
        }
    }
}
