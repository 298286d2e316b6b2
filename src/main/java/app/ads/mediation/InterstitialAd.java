/*
 * Wraps an AnyThink interstitial for one ad slot. The constructor builds a report builder and an
 * AdCacheTrigger from the slot's channel and ad id. This object is then handed to that trigger as
 * the delegate whose loadAd and showAd overrides appear below. loadAd creates an ATInterstitial
 * and reports load success or failure through the trigger's AdLoadCallback. showAd attaches a
 * second listener that records shows and clicks, reports events and forwards them to the caller's
 * FullScreenAdCallback. preloadAd and show only queue work on the trigger, and errors go through
 * notifyError.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import sdk.ads.core.net.model.ReportBuilder;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

import ads.callback.SuccessErrorListener;
import adrecord.AdRecordStore;
import app.ads.AdRouter;
import app.ads.LogUtil;
import app.ads.SystemUtils;
import app.ads4.FullScreenAdContract;
import app.ads4.AdLoadListener;

public class InterstitialAd extends AdSession implements FullScreenAdContract, AdLoadListener, AdCacheTrigger.AdDelegate<ATInterstitial, FullScreenAdContract.FullScreenAdCallback> {
    public ATInterstitial interstitial;
    /**
     * Created once in the constructor; preloadAd and show both route their requests through it.
     */
    private AdCacheTrigger adLoader;

    public InterstitialAd(AdParams adRequest, AdSlotInfo adSource, String adCode, Activity activity) {
        super(adRequest, adSource, adCode, activity, true);
        // Type code 5 is also given to the cache trigger and to AdRouter.increaseVideoCount, so keep them
        // in step.
        reportBuilder = ReportBuilder.create(adRequest, 5, getSource());
        String mediationName = getSource().getChannel();
        String adUnitId = getSource().getAdId();
        // A null ad id becomes the empty string for the trigger only; getSource().getAdId() is
        // still used as it is elsewhere, for example when the ATInterstitial is created.
        String safeAdUnitId = adUnitId != null ? adUnitId : "";
        adLoader = new AdCacheTrigger<>(mediationName, 5, safeAdUnitId);
    }

    /**
     * Static entry used from the load listener so it hides the loading indicator of the outer
     * session.
     */
    public static void closeAdFromListener(InterstitialAd ad) {
        ad.closeAd();
    }

    /**
     * Hides the loading indicator held in the rewardAd field from AdSession, and does nothing when
     * that field is null.
     */
    private void closeAd() {
        if (rewardAd != null) {
            rewardAd.hideLoading();
        }
    }

    /**
     * Builds the listener attached at show time; the callback may be null, and each use of it is
     * guarded.
     */
    private ATInterstitialExListener createInterstitialListener(FullScreenAdContract.FullScreenAdCallback callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtil.logInfo("InteractionAd_TAG", "onInterstitialAdLoaded");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                LogUtil.logInfo("QfqAdInfo", "fullscreen:" + adInfo.toString());
                LogUtil.logInfo("QfqAdInfo", "fullscreen adcode:" + adRequest.getAdCode() + " code:" + getSource().getAdId());
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                // The network firm id is mapped to a platform code; when that code is null or
                // empty, the report builder keeps whatever platform, code id and ecpm it already
                // had.
                String adnName = SystemUtils.getAdPlatformCode(adInfo.getNetworkFirmId());
                if (!SystemUtils.isNullOrEmpty(adnName)) {
                    reportBuilder.platform(adnName).codeId(adInfo.getNetworkPlacementId()).extValue("top_un");
                    reportBuilder.ecpm(ecpm);
                }
                // The click handler below calls getOrCreateId with the same two values, so a show
                // and its click are recorded under ids built the same way.
                String oneShowId = getOrCreateId(adnName, showId);
                // The second argument 1 marks an interstitial record, while RewardVideoAd passes
                // 0; recordClick below uses 1 as well.
                AdRecordStore.getInstance().recordShow(oneShowId, 1, ecpm, adnName);
                reportAdEvent("QFQFullScreenVideoAd", "onAdShow", "", oneShowId);
                AdRouter.increaseVideoCount(5);
                if (callback != null) {
                    callback.onAdShow(String.valueOf(adInfo.getEcpm()));
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                reportEvent("QFQFullScreenVideoAd", "onAdClicked", "");
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                String showId = adInfo.getShowId();
                String adnName = SystemUtils.getAdPlatformCode(adInfo.getNetworkFirmId());
                String oneShowId = getOrCreateId(adnName, showId);
                AdRecordStore.getInstance().recordClick(oneShowId, 1, adnName);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                if (callback != null) {
                    // Passes the slot's configured ad id, not a value taken from adInfo.
                    callback.onAdClose(getSource().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(),
                        adError.getFullErrorInfo());
                LogUtil.logInfo("QfqAdInfo", "msg:" + errorMsg);
                // A playback error is reported with code 12500, the same code used for show-time
                // errors in this class.
                notifyError(12500, errorMsg, callback);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }
        };
    }

    @Override
    public void preloadAd(@NonNull SuccessErrorListener listener) {
        // Nothing is loaded here directly; the request is queued on adLoader with this object as
        // delegate.
        adLoader.enqueueCallback(this, listener);
    }

    @Override
    public void show(FullScreenAdContract.FullScreenAdCallback callback, boolean isFromBackground) {
        scheduleTimeout();
        // A foreground show cancels pending trigger work first, while a background show leaves it
        // running and only queues the callback.
        if (!isFromBackground) {
            adLoader.cancel();
        }
        adLoader.enqueueListener(this, callback);
    }

    @Override
    public void setAdCallback(FullScreenAdContract.FullScreenAdCallback callback) {
        // Setting the callback is treated as a foreground show request.
        show(callback, false);
    }

    @Override
    public void showAd(ATInterstitial callback, FullScreenAdContract.FullScreenAdCallback callback2) {
        // Loading is hidden before the readiness check, so it is already hidden on both the show
        // path and the error path.
        closeAd();
        if (callback != null && callback.isAdReady()) {
            // The show listener replaces the load listener set in loadAd, so later events reach
            // the caller's callback.
            callback.setAdListener(createInterstitialListener(callback2));
            callback.show(getActivity());
        } else {
            notifyError(12500, "ATInterstitial is not isReady", callback2);
        }
    }

    @Override
    public void loadAd(AdCacheTrigger.AdLoadCallback<ATInterstitial> callback) {
        // Each call creates a new ATInterstitial bound to the session activity and the slot's ad
        // id.
        interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // This reads the field when the event fires, not a captured copy. The loaded event
                // alone is not enough: isAdReady must also hold, otherwise the trigger gets error
                // 12300.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) {
                        callback.onLoaded(getSource().getAdId(), interstitial);
                    }
                } else {
                    if (callback != null) {
                        callback.onLoadError(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Loading is hidden before the trigger is told of the failure.
                closeAdFromListener(InterstitialAd.this);
                if (callback != null) {
                    String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(),
                            adError.getFullErrorInfo());
                    callback.onLoadError(12300, errorMsg);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }
        });
        interstitial.load();
    }

    @Override
    public void notifyError(int errorCode, String message, FullScreenAdContract.FullScreenAdCallback callback) {
        // Reports the error event with its message, then hides loading before the caller hears of
        // the error.
        reportEvent("QFQFullScreenVideoAd", "onError", message);
        closeAd();
        if (callback != null) {
            callback.onError(12500, message);
        }
    }
}
