/*
 * Implements AdLoaderFactory by handing each create call straight to a static AdFactory loader,
 * passing the params and activity through. createDrawAd and createDownloadAd first set values on
 * the caller's AdParams, so the caller sees those changes. loadVideo is a simpler entry point: it
 * builds its own request, asks the factory that AdManager2 returns for an embedded ad, and turns
 * that ad's reward callbacks into the show, error and completion events of a VideoAdCallback.
 */
package app.ads.mediation;

import android.app.Activity;

import sdk.ads.core.net.model.AdParams;

import app.ads.SystemUtils;
import app.ads2.AdSdkManager;
import app.ads5.AdFactory;
import app.ads4.AdLoaderFactory;
import app.ads4.AdProvider;
import app.ads4.FeedAdContract;
import app.ads4.RewardVideoAd;
import app.ads4.AdViewRenderer;
import app.ads4.RewardAdCallback;
import app.ads4.AdManager2;
import app.ads4.AdManager;
import app.ads4.FullScreenAdContract;
import app.ads4.BannerAdContract;
import app.ads4.SplashAdContract;
import app.ads4.VideoAdCallback;

/**
 * 视频广告接口实现
 * 桥接AdContract体系与AdFactory
 */
public class RewardAdBridge implements AdLoaderFactory {

    /**
     * Like the other create methods, this returns whatever AdFactory gives back, with no null
     * check or caching here.
     */
    @Override
    public AdProvider createNative(AdParams params, Activity activity) {
        return AdFactory.loadCachedVideoAd(params, activity);
    }

    @Override
    public FeedAdContract createFullScreen(AdParams params, Activity activity) {
        return AdFactory.loadDrawAd(params, activity);
    }

    @Override
    public RewardVideoAd createSplash(AdParams params, Activity activity) {
        return AdFactory.loadExpressAd(params, activity);
    }

    @Override
    public AdViewRenderer createBannerRenderer(AdParams params, Activity activity) {
        return AdFactory.loadUnAdAuto(params, activity);
    }

    @Override
    public AdProvider createNativeBanner(AdParams params, Activity activity) {
        return AdFactory.loadVideoAd(params, activity);
    }

    @Override
    public RewardAdCallback createEmbeddedAd(AdParams params, Activity activity) {
        return AdFactory.loadNativeAd(params, activity);
    }

    @Override
    public AdManager createAppOpen(Activity activity) {
        return AdFactory.createSplashAd(activity);
    }

    @Override
    public FullScreenAdContract createRewardVideo(AdParams params, Activity activity) {
        return AdFactory.loadCachedFeedAd(params, activity);
    }

    @Override
    public FullScreenAdContract createInterstitialVideo(AdParams params, Activity activity) {
        return AdFactory.loadFeedAd(params, activity);
    }

    @Override
    public RewardAdCallback createDrawAd(AdParams params, String sessionId,
            String codeId, Activity activity) {
        // Changes the caller's params object before loading; the sessionId is kept on it as the
        // error channel.
        params.setParam(1);
        params.setErrChannel(sessionId);
        return AdFactory.loadCachedNativeAd(params, codeId, activity);
    }

    @Override
    public BannerAdContract createFeedAd(AdParams params, Activity activity) {
        return AdFactory.loadBannerAd(params, activity);
    }

    @Override
    public SplashAdContract createDownloadAd(AdParams params, String requestId,
            Activity activity) {
        // Sets the same param value as createDrawAd but records no error channel; requestId goes
        // to the loader instead.
        params.setParam(1);
        return AdFactory.loadCachedAd(params, requestId, activity);
    }

    @Override
    public SplashAdContract createPopupAd(AdParams params, Activity activity) {
        return AdFactory.loadRewardAd(params, activity);
    }

    @Override
    public void loadVideo(Activity activity, String codeId,
            VideoAdCallback callback) {
        // An empty codeId becomes null, so the builder gets null rather than an empty string.
        String adCode = SystemUtils.isNullOrEmpty(codeId) ? null : codeId;
        String userId = AdSdkManager.getInstance().getDeviceId();
        // When AdSdkManager has no device id, a fixed literal is used as the user id.
        if (SystemUtils.isNullOrEmpty(userId)) {
            userId = "userId123";
        }
        AdParams request = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        // The factory comes from AdManager2, not necessarily from this instance; the listener is
        // attached to the embedded ad it creates.
        AdManager2.getLoaderFactory()
                .createEmbeddedAd(request, activity)
                .setRewardListener(new RewardAdCallback.RewardAdListener() {
                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onDownloadFailed(int type, String data) {
                    }

                    // Makes onVideoComplete fire at most once, whether a close, a skip or both
                    // arrive.
                    private boolean completeSent;

                    @Override
                    public void onAdClose(String adId) {
                        // With a skip followed by a close, the skip sets the flag and the close
                        // sends nothing more.
                        if (!completeSent) {
                            completeSent = true;
                            callback.onVideoComplete();
                        }
                    }

                    @Override
                    public void onError(int code, String reason,
                            String source, String rule) {
                        // Code, reason, source and rule are dropped; the caller only learns that
                        // an error happened.
                        callback.onVideoError();
                    }

                    @Override
                    public void onAdShow(String adId) {
                        callback.onVideoShow();
                    }

                    @Override
                    public void onDownloadFinished() {
                    }

                    @Override
                    public void onInstalled() {
                    }

                    // A skipped video counts as complete for the caller, sharing the one-time
                    // guard with onAdClose.
                    @Override
                    public void onSkippedVideo() {
                        if (!completeSent) {
                            completeSent = true;
                            callback.onVideoComplete();
                        }
                    }

                    @Override
                    public void onRewardVerify() {
                    }
                });
    }
}
