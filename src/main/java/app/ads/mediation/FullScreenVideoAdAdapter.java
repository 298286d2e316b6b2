/*
 * Shows a full-screen video ad for one ad source. setAdCallback, which show also reaches, first
 * checks that AdSdkManager has an ad manager. It then takes a cached ad for this source from
 * AdCacheManager, or starts a load and shows the ad once it arrives. showAd attaches a listener
 * that reports each playback event and forwards most of them to the caller's callback. On show,
 * close and skip it also hides the loading indicator when rewardAd is set. Closing the ad asks the
 * cache to load another ad for the same source.
 */
package app.ads.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.callback.FullScreenVideoAdListener;

import app.ads.AdCacheManager;
import app.ads4.FullScreenAdContract;
import app.ads2.AdSdkManager;

import sdk.ads.core.net.model.ReportBuilder;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

/**
 * 全屏视频广告适配器
 */
public class FullScreenVideoAdAdapter extends AdSession implements FullScreenAdContract {
    /**
     * Set either from the cache or from the load callback, and read by showAd; each setAdCallback
     * call replaces it.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * 构造广告适配器
     *
     * @param adParams 广告请求参数
     * @param source   广告源
     * @param activity 上下文
     */
    public FullScreenVideoAdAdapter(AdParams adParams, AdSlotInfo source, Activity activity) {
        super(adParams, source, activity, true);
    }

    @Override
    public void show(FullScreenAdContract.FullScreenAdCallback callback, boolean reloadIfExpire) {
        // Delegates straight to setAdCallback, so a preload also shows the ad as soon as one is
        // available.
        setAdCallback(callback);
    }

    @Override
    public void setAdCallback(@NonNull FullScreenAdContract.FullScreenAdCallback callback) {
        // Without an ad manager nothing is loaded, so the caller gets error 5200 at once and no
        // report builder is created for this call.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            callback.onError(5200, "全屏广告异常");
            return;
        }

        // Rebuilt on every call, with type 5 and this source, before either path below reports
        // anything.
        reportBuilder = ReportBuilder.create(adRequest, 5, getSource());

        // When the cache holds an ad for this source it is shown straight away and no timeout is
        // scheduled.
        fullScreenVideoAd = AdCacheManager.getInstance().takeFullScreenVideoAd(getSource());
        if (fullScreenVideoAd != null) {
            showAd(callback);
        } else {
            // The timeout is scheduled only on the load path, and before the request starts.
            scheduleTimeout();
            AdCacheManager.getInstance().loadAd(adRequest, getSource(), 5, new FullScreenVideoAdListener() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    fullScreenVideoAd = ad;
                    showAd(callback);
                }

                @Override
                public void onAdError(int code, String message) {
                    // A failed load also hides the loading indicator, then the SDK message is
                    // reported and passed on under code 5200.
                    if (rewardAd != null) {
                        rewardAd.hideLoading();
                    }
                    reportEvent("QFQFullScreenVideoAd", "onError", message);
                    callback.onError(5200, message);
                }
            });
        }
    }

    private void showAd(@NonNull FullScreenAdContract.FullScreenAdCallback callback) {
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportEvent("QFQFullScreenVideoAd", "onAdShow", "");
                callback.onAdShow(null);

                if (rewardAd != null) {
                    rewardAd.hideLoading();
                }
                notifyCode(getSource().getChannel(), 5);
            }

            @Override
            public void onAdClose() {
                if (rewardAd != null) {
                    rewardAd.hideLoading();
                }
                reportEvent("QFQFullScreenVideoAd", "onAdClose", "");
                callback.onAdClose(null);
                // The null listener refills the cache for this source without showing anything
                // now.
                AdCacheManager.getInstance().loadAd(adRequest, getSource(), 5, null);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                callback.onAdVideoBarClick();
            }

            // Video completion is only reported; the caller's callback gets no matching call.
            @Override
            public void onVideoComplete() {
                reportEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onSkippedVideo() {
                if (rewardAd != null) {
                    rewardAd.hideLoading();
                }
                reportEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                callback.onSkippedVideo();
            }
        });
        // The SDK show call is posted to the activity's UI thread because showAd can be reached
        // from the load callback as well as from the caller.
        getActivity().runOnUiThread(() -> fullScreenVideoAd.showFullScreenVideoAd(getActivity()));
    }

    /**
     * 构建广告槽位参数
     */
    private AdSlot buildAdSlot(AdParams adParams, String adId) {
        return new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1)
                .setUserID(adParams.getUserId())
                .build();
    }
}
