package app.ads.mediation;

import android.app.Activity;

import ads.callback.SuccessErrorListener;
import app.ads.AdRouter;
import app.ads2.AdSdkManager;
import app.ads4.AdLoadListener;
import app.ads4.AdManager;
import app.ads5.AdFactory;
import sdk.ads.core.net.model.AdParams;
import sdk.ads.core.net.model.AdSlotInfo;

/**
 * Loads each ad kind ahead of showing it through the adapter AdFactory picks for the code, and
 * tells whether that adapter's cache holds an ad. Adapters that keep no cache report 404.
 */
public class DefaultAdManager implements AdManager {
    private final Activity activity;

    public DefaultAdManager(Activity activity) {
        this.activity = activity;
    }

    private AdParams buildParams(String adCode) {
        return new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getDeviceId())
                .build();
    }

    private AdManager preload(Object ad, SuccessErrorListener listener) {
        if (ad instanceof AdLoadListener) {
            ((AdLoadListener) ad).preloadAd(listener);
        } else if (listener != null) {
            listener.onError(404, "no adloader");
        }
        return this;
    }

    /**
     * The adapters key their caches by channel, ad type and ad id, so the slot the code resolves
     * to names the entry.
     */
    private boolean isCached(String adCode, int adType) {
        AdSlotInfo slot = AdRouter.getAdSlot(adCode, adType);
        return slot != null && AdCacheTrigger.isCached(slot.getChannel(), adType,
                slot.getAdId() == null ? "" : slot.getAdId());
    }

    @Override
    public AdManager loadSplash(String adCode, SuccessErrorListener listener) {
        return preload(AdFactory.loadRewardAd(buildParams(adCode), activity), listener);
    }

    @Override
    public AdManager loadVideo(String adCode, SuccessErrorListener listener) {
        return preload(AdFactory.loadNativeAd(buildParams(adCode), activity), listener);
    }

    @Override
    public AdManager loadFeed(String adCode, SuccessErrorListener listener) {
        return preload(AdFactory.loadVideoAd(buildParams(adCode), activity), listener);
    }

    @Override
    public AdManager loadNativeFeed(String adCode, SuccessErrorListener listener) {
        return preload(AdFactory.loadDrawAd(buildParams(adCode), activity), listener);
    }

    @Override
    public AdManager loadFullscreen(String adCode, SuccessErrorListener listener) {
        return preload(AdFactory.loadFeedAd(buildParams(adCode), activity), listener);
    }

    @Override
    public AdManager loadInteraction(String adCode, SuccessErrorListener listener) {
        return preload(AdFactory.loadExpressAd(buildParams(adCode), activity), listener);
    }

    @Override
    public boolean isSplashReady(String adCode) {
        return isCached(adCode, 1);
    }

    @Override
    public boolean isVideoReady(String adCode) {
        return isCached(adCode, 4);
    }

    @Override
    public boolean isFeedReady(String adCode) {
        return isCached(adCode, 0);
    }

    @Override
    public boolean isNativeFeedReady(String adCode) {
        return isCached(adCode, 0);
    }

    @Override
    public boolean isFullscreenReady(String adCode) {
        return isCached(adCode, 5);
    }

    @Override
    public boolean isInteractionReady(String adCode) {
        return isCached(adCode, 3);
    }
}
