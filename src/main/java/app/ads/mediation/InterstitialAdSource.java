/*
 * Interstitial ad source that lets an AdCacheTrigger schedule its loading and showing. preloadAd
 * and show only enqueue on the trigger. The trigger calls back into loadAd to build and load a new
 * ATInterstitial, and into showAd to attach a display listener and show the cached ad. The display
 * listener reports show and click events to the report builder and the ad record store, and
 * forwards them to the app's InteractionAdListener. Each error path in showAd and in the display
 * listener ends in notifyError.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import adrecord.AdRecordStore;
import ads.callback.SuccessErrorListener;
import app.ads.LogUtil;
import app.ads.SystemUtils;
import sdk.ads.core.net.model.AdParams;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.ReportBuilder;
import app.ads4.RewardVideoAd;
import app.ads4.AdLoadListener;

/**
 * 插屏广告源
 */
public class InterstitialAdSource extends AdSession implements RewardVideoAd, AdLoadListener,
        AdCacheTrigger.AdDelegate<ATInterstitial, RewardVideoAd.InteractionAdListener> {

    /**
     * Replaced by a new instance on every loadAd; the load callback reads this field both to check
     * readiness and to hand the ad to the trigger.
     */
    public ATInterstitial interstitial;

    private AdCacheTrigger cacheTrigger;

    public InterstitialAdSource(AdParams adParams, AdSlotInfo adSlotInfo, Activity activity) {
        super(adParams, adSlotInfo, activity, false);
        this.reportBuilder = ReportBuilder.create(adParams, 3, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // Sources with the same channel and ad id share one cached ad and one waiting queue. A
        // null ad id becomes an empty string, so the key holds an empty part rather than the text
        // null.
        cacheTrigger = new AdCacheTrigger(channel, 3, adId == null ? "" : adId);
    }

    @Override
    public void destroy() {

    }

    /**
     * 请求广告
     */
    @Override
    public void preloadAd(@NonNull SuccessErrorListener listener) {
        // The trigger calls onSuccess once an ad is cached or loaded, leaving it cached for a
        // later show, or onError if the load fails.
        cacheTrigger.enqueueCallback(this, listener);

    }

    /**
     * 展示广告
     */
    @Override
    public void show(final ViewGroup adContainer, @NonNull final RewardVideoAd.InteractionAdListener listener) {
        //通过缓存触发器订阅异步加载
        cacheTrigger.enqueueListener(this, listener);
    }

    /**
     * 异步加载广告
     */
    @Override
    public void loadAd(final AdCacheTrigger.AdLoadCallback<ATInterstitial> callback) {
        // Each load uses a fresh ATInterstitial bound to the current activity and the source's ad
        // id. The trigger keeps its loading flag set until one of the callbacks below answers.
        interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtil.logInfo("InteractionAd_TAG", "onInterstitialAdLoaded");
                // A loaded callback is not enough: the ad must also report ready. Otherwise the
                // trigger gets a load error, notifies the waiting caller and moves on.
                if (interstitial == null || !interstitial.isAdReady()) {
                    if (callback != null)
                        callback.onLoadError(12300, "QFQInteractionAd Not Ready Error");
                    return;
                }

                // The trigger stores this instance with the current time, which starts its expiry
                // period.
                if (callback != null)
                    callback.onLoaded(getSource().getAdId(), interstitial);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    // The SDK's error code and full info travel inside the message, while the code
                    // passed on is 12300.
                    callback.onLoadError(12300, String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo()));
                }

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        });
        interstitial.load();

    }

    @Override
    public void showAd(ATInterstitial splashAd, RewardVideoAd.InteractionAdListener listener) {
        // A cached ad can go stale after loading, so readiness is checked again here, and a
        // failure reaches the listener through notifyError. Either way, the trigger starts its
        // reload after this returns.
        if (splashAd == null || !splashAd.isAdReady()) {
            String errorMsg = "ATInterstitial is not isReady";
            notifyError(12300, errorMsg, listener);
            return;

        }
        // Swapping in the display listener before show sends this ad's events to the caller's
        // listener instead of the load callback.
        splashAd.setAdListener(createShowListener(listener));
        splashAd.show(getActivity());
    }

    /**
     * 展示回调监听
     */
    private ATInterstitialExListener createShowListener(final RewardVideoAd.InteractionAdListener listener) {
        // Only the show, click, close and video-error callbacks act; the rest are empty.
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {

            }

            /**
             * 广告展示
             */
            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                String adTypeId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String sdkPlatform=SystemUtils.getAdPlatformCode(entity.getNetworkFirmId());
                // Platform, network placement id, ext value and ecpm go into the report builder
                // only when the firm id yields a platform code; the show is recorded either way.
                if (!SystemUtils.isNullOrEmpty(sdkPlatform)) {
                    reportBuilder.platform(sdkPlatform).codeId(entity.getNetworkPlacementId()).extValue("top_un");
                    reportBuilder.ecpm(ecpm);
                }
                // The id from getOrCreateId for this platform and show id is the one both stored
                // and reported, and the click handler derives its id the same way.
                String showId=getOrCreateId(sdkPlatform,adTypeId);
                AdRecordStore.getInstance().recordShow(showId,2,ecpm,sdkPlatform);
                reportAdEvent("QFQInteractionAd", "onAdShow", "",showId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            /**
             * 广告点击
             */
            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // The click is reported and the listener told before the click record is written.
                reportEvent("QFQInteractionAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String adTypeId = entity.getShowId();
                String sdkPlatform=SystemUtils.getAdPlatformCode(entity.getNetworkFirmId());
                String showId=getOrCreateId(sdkPlatform,adTypeId);
                AdRecordStore.getInstance().recordClick(showId,2,sdkPlatform);

            }

            /**
             * 广告关闭
             */
            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if (listener != null) {
                    listener.onDismiss();
                }

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            /**
             * 广告播放错误
             */
            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                // A playback failure reaches the caller the same way as a failed show, through
                // notifyError.
                notifyError(12300, errorMsg, listener);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    /**
     * 广告错误
     */
    @Override
    public void notifyError(int errorCode, String errorMsg, RewardVideoAd.InteractionAdListener listener) {
        // The reported message carries the detail, and the listener receives code 12300 whatever
        // errorCode is passed in.
        reportEvent("QFQInteractionAd", "onError", errorMsg);

        if (listener != null) {
            listener.onError(12300, errorMsg);
        }

    }

}
