/*
 * Adapts a mediation SDK's full-screen interstitial ad to the app's AdViewRenderer and
 * AdCacheTrigger flow. preloadAd and render both wait for the SDK's settings config if it has not
 * loaded yet, and then hand this adapter to an AdCacheTrigger. As that trigger's delegate, the
 * adapter supplies loadAd, which reports an ad only once the SDK has cached it and it is ready,
 * and showAd, which displays it. The listener attached at show time records shows and clicks with
 * ecpm and platform data, reports events and forwards them to the caller's listener.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ads.callback.SuccessErrorListener;
import adrecord.AdRecordStore;
import app.ads.SystemUtils;
import app.ads4.AdLoadListener;
import app.ads4.AdViewRenderer;
import app.ads2.AdSdkManager;
import sdk.ads.core.net.model.AdParams;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.ReportBuilder;

/**
 * 全屏插屏广告适配器
 */
public class InterstitialFullAdapter extends AdSession
        implements AdViewRenderer, AdLoadListener,
        AdCacheTrigger.AdDelegate<GMInterstitialFullAd, AdViewRenderer.AdInteractionListener> {

    /**
     * Built once per adapter from the source channel, type 7 and the ad id; preloadAd and render
     * both queue their work on it.
     */
    private AdCacheTrigger adLoader;

    public InterstitialFullAdapter(AdParams adParams, AdSlotInfo source, String placementId, Activity activity) {
        super(adParams, source, placementId, activity, true);
        // The same type value, 7, is passed to the report builder here and to the AdCacheTrigger
        // below.
        this.reportBuilder = ReportBuilder.create(adParams, 7, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so the trigger never gets a null id.
        this.adLoader = new AdCacheTrigger<>(channel, 7, adId != null ? adId : "");
    }

    /**
     * 构建广告位配置
     */
    private GMAdSlotInterstitialFull buildSlot() {
        // The download type follows the pop-confirm setting: a value of 0 maps to 0, and any other
        // value, for example 2, maps to 1.
        return new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setDownloadType(AdSdkManager.getInstance().getAdConfigModel().getAdPopConfirm() == 0
                        ? 0
                        : 1)
                .build();
    }

    @Override
    public void preloadAd(@NonNull SuccessErrorListener callback) {
        // If the SDK config has not loaded, the request waits for a config callback that
        // unregisters itself before it enqueues, so a later config load does not enqueue the same
        // callback again.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueueCallback(InterstitialFullAdapter.this, callback);
                }
            });
        } else {
            adLoader.enqueueCallback(this, callback);
        }
    }

    /**
     * Hides the loading indicator of rewardAd, a field inherited from AdSession, if it is set. It
     * is called both when the ad shows and on every notifyError.
     */
    private void releaseAd() {
        if (rewardAd != null) {
            rewardAd.hideLoading();
        }
    }

    /**
     * 创建广告监听器
     */
    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd fullAd, final AdInteractionListener listener) {
        // The listener captures fullAd, so show and click data are read from the same ad instance
        // that is being displayed.
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                releaseAd();
                String requestId = null;
                String ecpm = null;
                String platform = null;
                // getShowEcpm may return null; then requestId, ecpm and platform stay null and the
                // report builder is left unchanged.
                GMAdEcpmInfo ecpmInfo = fullAd.getShowEcpm();
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    platform = SystemUtils.normalizePlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value are set only for a non-empty normalized
                    // platform, but ecpm is set whenever ecpm info exists.
                    if (!SystemUtils.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    reportBuilder.ecpm(ecpm);
                }

                // The possibly null platform and request id resolve to one id, which is used for
                // both the show record and the reported event.
                String actualId = getOrCreateId(platform, requestId);
                AdRecordStore.getInstance().recordShow(actualId, 2, ecpm, platform);
                reportAdEvent("QFQInteractionFullAd", "onAdShow", "", actualId);

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                // The click is reported before the ecpm lookup, so it is sent even when no ecpm
                // info is available.
                reportEvent("QFQInteractionFullAd", "onAdClicked", "");
                String requestId = null;
                String platform = null;
                GMAdEcpmInfo ecpmInfo = fullAd.getShowEcpm();
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = SystemUtils.normalizePlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }

                String actualId = getOrCreateId(platform, requestId);
                AdRecordStore.getInstance().recordClick(actualId, 4, platform);

                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onVideoError() {
                notifyError(11600, "onVideoError", listener);
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // Example: code 5 with message "x" gives "onInterstitialFullShowFail,5,x".
                String tip = String.format("onInterstitialFullShowFail,%d,%s", adError.code, adError.message);
                notifyError(11600, tip, listener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before onDismiss is forwarded to the caller.
                if (fullAd != null) {
                    fullAd.destroy();
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        };
    }

    @Override
    public void loadAd(final AdCacheTrigger.AdLoadCallback<GMInterstitialFullAd> callback) {
        // The SDK ad is built with the activity, so with no activity the callback gets error 11600
        // and nothing is loaded.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onLoadError(11600, "activity is null");
            }
            return;
        }

        GMInterstitialFullAd fullAd = new GMInterstitialFullAd(getActivity(), getSource().getAdId());
        fullAd.loadAd(buildSlot(), new GMInterstitialFullAdLoadCallback() {
            // Success is signalled only by onInterstitialFullCached below, so this load callback
            // does nothing.
            @Override
            public void onInterstitialFullAdLoad() {
                // 空实现
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    String tip = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    callback.onLoadError(11600, tip);
                }
            }

            @Override
            public void onInterstitialFullCached() {
                // isReady is checked again after caching; a cached ad that is not ready is
                // reported as a load error.
                if (fullAd != null && fullAd.isReady()) {
                    if (callback != null) {
                        callback.onLoaded(getSource().getAdId(), fullAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onLoadError(11600, "QFQInteractionAd Not Ready Error");
                    }
                }
            }
        });
    }

    @Override
    public void showAd(GMInterstitialFullAd ad, AdInteractionListener listener) {
        // A null or not-ready ad is reported through notifyError, which also hides the loading
        // indicator.
        if (ad == null || !ad.isReady()) {
            notifyError(11600, "TTInterstitialAd is not isReady", listener);
            return;
        }

        // The listener is set before showAd is called, so callbacks raised during display reach
        // it.
        ad.setAdInterstitialFullListener(createAdListener(ad, listener));
        ad.showAd(getActivity());
    }

    @Override
    public void notifyError(int errorCode, String errorMessage, AdInteractionListener listener) {
        releaseAd();
        reportEvent("QFQInteractionFullAd", "onError", errorMessage);
        if (listener != null) {
            listener.onAdError(11600, errorMessage,
                    getSource().getChannel(), getPlacementId());
        }
    }

    @Override
    public void render(final ViewGroup container, @NonNull final AdInteractionListener listener) {
        // The timeout is scheduled before any wait for the config, so it also covers time spent
        // waiting for the SDK config.
        scheduleTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // Same deferred path as preloadAd, except that it queues the interaction
                    // listener instead of a success/error callback.
                    adLoader.enqueueListener(InterstitialFullAdapter.this, listener);
                }
            });
            return;
        }
        adLoader.enqueueListener(this, listener);
    }

    /**
     * Nothing is released here; the ad itself is destroyed in onInterstitialFullClosed.
     */
    @Override
    public void destroy() {
    }
}
