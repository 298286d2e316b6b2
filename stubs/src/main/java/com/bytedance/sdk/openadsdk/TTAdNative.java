// Stand-in for CSJ (Pangle ad SDK): the ad loader: each load answers on the main looper with one placeholder ad, or
// with an error while ads.fail=true.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import standin.ads.AdStandIn;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMillis) {
        AdStandIn.load(() -> listener.onSplashAdLoad(new TTSplashAd(context)),
                () -> listener.onError(AdStandIn.FAIL_CODE, AdStandIn.FAIL_MESSAGE));
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(listener, true);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(listener, false);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(listener, false);
    }

    private void loadExpress(NativeExpressAdListener listener, boolean interstitial) {
        TTNativeExpressAd ad = new TTNativeExpressAd(context, interstitial);
        AdStandIn.load(() -> listener.onNativeExpressAdLoad(Collections.singletonList(ad)),
                () -> listener.onError(AdStandIn.FAIL_CODE, AdStandIn.FAIL_MESSAGE));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        AdStandIn.load(() -> listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd())),
                () -> listener.onError(AdStandIn.FAIL_CODE, AdStandIn.FAIL_MESSAGE));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        TTRewardVideoAd ad = new TTRewardVideoAd();
        AdStandIn.load(() -> {
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        }, () -> listener.onError(AdStandIn.FAIL_CODE, AdStandIn.FAIL_MESSAGE));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
        AdStandIn.load(() -> {
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        }, () -> listener.onError(AdStandIn.FAIL_CODE, AdStandIn.FAIL_MESSAGE));
    }
}
