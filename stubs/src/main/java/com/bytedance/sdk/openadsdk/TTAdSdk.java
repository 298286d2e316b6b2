// Stand-in for CSJ (Pangle ad SDK): start-up, which always succeeds (on the main looper); the ad manager exists once
// init was called.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.ads.AdStandIn;

public class TTAdSdk {
    private static TTAdManager adManager;

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        adManager = new TTAdManager();
        AdStandIn.post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
