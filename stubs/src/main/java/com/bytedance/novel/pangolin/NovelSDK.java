// Stand-in for the Pangle novel SDK (com.bytedance.novel.pangolin): attach succeeds when the config file is among
// the assets and reports on the main looper; the novel fragment lists placeholder books.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.data.INovelInitListener;

import java.io.IOException;
import java.io.InputStream;

public final class NovelSDK {

    public static final NovelSDK INSTANCE = new NovelSDK();

    private volatile boolean initSuccess;
    private String appName;

    private NovelSDK() {
    }

    public void attach(PangolinDocker docker, Context context) {
        NovelConfig config = docker.config;
        boolean success = false;
        if (context != null && config.jsonFileName != null) {
            try (InputStream in = context.getAssets().open(config.jsonFileName)) {
                success = true;
            } catch (IOException e) {
                success = false;
            }
        }
        initSuccess = success;
        appName = config.appName;
        INovelInitListener listener = config.initListener;
        if (listener != null) {
            boolean result = success;
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(result));
        }
    }

    boolean isInitSuccess() {
        return initSuccess;
    }

    String getAppName() {
        return appName;
    }

    public Fragment getNovelFragment() {
        return new NovelFragment();
    }
}
