/*
 * Declares one creator per ad format. Most take AdParams and the host Activity and return a
 * format-specific ad object. createAppOpen takes only the Activity. loadVideo returns nothing and
 * reports through a VideoAdCallback. The static helpers return fixed constants and ignore their
 * arguments.
 */
package app.ads4;

import android.app.Activity;

import sdk.ads.core.net.model.AdParams;

public interface AdLoaderFactory {
    RewardAdCallback createEmbeddedAd(AdParams adParams, Activity activity);

    /**
     * Takes two extra strings besides AdParams and the Activity; what they hold is decided by
     * implementations.
     */
    RewardAdCallback createDrawAd(AdParams adParams, String str, String str2, Activity activity);

    BannerAdContract createFeedAd(AdParams adParams, Activity activity);

    SplashAdContract createDownloadAd(AdParams adParams, String str, Activity activity);

    FullScreenAdContract createRewardVideo(AdParams adParams, Activity activity);

    FeedAdContract createFullScreen(AdParams adParams, Activity activity);

    FullScreenAdContract createInterstitialVideo(AdParams adParams, Activity activity);

    AdViewRenderer createBannerRenderer(AdParams adParams, Activity activity);

    AdProvider createNative(AdParams adParams, Activity activity);

    AdProvider createNativeBanner(AdParams adParams, Activity activity);

    RewardVideoAd createSplash(AdParams adParams, Activity activity);

    SplashAdContract createPopupAd(AdParams adParams, Activity activity);

    AdManager createAppOpen(Activity activity);

    /**
     * Returns nothing, so any outcome can reach the caller only through the given videoAdCallback.
     */
    void loadVideo(Activity activity, String str, VideoAdCallback videoAdCallback);

    public static int getDefaultPriority(boolean flag, float f) {
        return 500561075;
    }

    static boolean isDefaultCached(int i) {
        return true;
    }

    static long getDefaultExpiry(int i, float f, boolean flag) {
        return -3875237524397849195L;
    }

    static int getDefaultBatchSize(boolean flag, long j, double d, long j2) {
        return -603054729;
    }
}
