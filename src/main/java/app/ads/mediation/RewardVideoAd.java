/*
 * Wraps an AnyThink rewarded video for one ad slot, following the same flow as the interstitial
 * session. An AdCacheTrigger keyed by channel, type code 4 and ad id receives this object as
 * delegate. loadAd creates and loads an ATRewardVideoAd with the device id as user_id. showAd
 * attaches a listener that records, reports and forwards playback events. When the remote template
 * asks for reward-video tips, showAd also binds an AdOverlayInjector to the activity. The show
 * listener displays that overlay on play start, unbinds it on play failure and releases it on
 * close.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import sdk.ads.core.net.model.AppConfig;
import sdk.ads.core.net.model.AdConfig;
import sdk.ads.core.net.model.ReportBuilder;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

import java.util.HashMap;
import java.util.Map;

import ads.callback.SuccessErrorListener;
import app.ads.AdOverlayInjector;
import adrecord.AdRecordStore;
import app.ads.AdRouter;
import app.ads.LogUtil;
import app.ads.SystemUtils;
import app.ads2.AdSdkManager;
import app.ads4.RewardAdCallback;
import app.ads4.AdLoadListener;

public class RewardVideoAd extends AdSession implements RewardAdCallback, AdLoadListener, AdCacheTrigger.AdDelegate<ATRewardVideoAd, RewardAdCallback.RewardAdListener> {
    /**
     * Created in the constructor; preloadAd and show only queue work on it.
     */
    private AdCacheTrigger adLoader;
    /**
     * Null until showAd finds the tips flag set, and recreated on each such showAd. It is set back
     * to null only on the not-ready branch of showAd.
     */
    private AdOverlayInjector tipsDialog;
    private static final String TAG = "\u3d10";

    public RewardVideoAd(AdParams adRequest, AdSlotInfo adSource, String adCode, Activity activity) {
        super(adRequest, adSource, adCode, activity, true);
        // Type code 4 here, in the cache trigger and in AdRouter.increaseVideoCount marks a
        // rewarded video; the interstitial uses 5.
        reportBuilder = ReportBuilder.create(adRequest, 4, getSource());
        String mediationName = getSource().getChannel();
        String adUnitId = getSource().getAdId();
        // A null ad id becomes the empty string for the trigger only; the SDK ad object still gets
        // getSource().getAdId() as it is.
        String safeAdUnitId = adUnitId != null ? adUnitId : "";
        adLoader = new AdCacheTrigger<>(mediationName, 4, safeAdUnitId);
    }

    /**
     * Lets the anonymous listeners hide the loading indicator of the outer session.
     */
    public static void closeAdFromListener(RewardVideoAd ad) {
        ad.closeAd();
    }

    /**
     * Listener attached at show time; a null listener changes only which log line is written, not
     * the recording or reporting.
     */
    private ATRewardVideoExListener createRewardListener(RewardAdCallback.RewardAdListener listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                LogUtil.logInfo("QfqAdInfo", "reward:" + adInfo.toString());
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String adnName = SystemUtils.getAdPlatformCode(adInfo.getNetworkFirmId());
                // The report builder's platform, code id and ecpm are updated only when the firm
                // id maps to a non-empty platform code.
                if (!SystemUtils.isNullOrEmpty(adnName)) {
                    reportBuilder.platform(adnName).codeId(adInfo.getNetworkPlacementId()).extValue("top_un");
                    reportBuilder.ecpm(ecpm);
                }
                // The click handler calls getOrCreateId with the same two values, so a show and
                // its click get ids built the same way.
                String oneShowId = getOrCreateId(adnName, showId);
                // The second argument 0 marks a rewarded-video record; the interstitial passes 1.
                AdRecordStore.getInstance().recordShow(oneShowId, 0, ecpm, adnName);
                reportAdEvent("QFQRewardVideoAd", "onAdShow", "", oneShowId);
                AdRouter.increaseVideoCount(4);
                if (listener != null) {
                    listener.onAdShow(String.valueOf(adInfo.getEcpm()));
                    LogUtil.logInfo(TAG, "onRewardedVideoAdPlayStart listener is not null");
                } else {
                    LogUtil.logInfo(TAG, "onRewardedVideoAdPlayStart listener is null");
                }
                // Loading is hidden once playback starts. The tips overlay, if showAd bound one,
                // is then shown.
                closeAdFromListener(RewardVideoAd.this);
                if (tipsDialog != null) {
                    tipsDialog.show();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                LogUtil.logInfo(TAG, "onRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                // A playback failure goes through notifyError and then unbinds the overlay;
                // tipsDialog keeps its reference.
                notifyError(12400, errorMsg, listener);
                if (tipsDialog != null) {
                    tipsDialog.unbind();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                closeAdFromListener(RewardVideoAd.this);
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                if (listener != null) {
                    // The listener receives the network placement id from adInfo, unlike the
                    // interstitial close, which passes the slot's ad id.
                    listener.onAdClose(adInfo.getNetworkPlacementId());
                    LogUtil.logInfo(TAG, "onRewardedVideoAdClosed listener is not null");
                } else {
                    LogUtil.logInfo(TAG, "onRewardedVideoAdClosed listener is null");
                }
                if (tipsDialog != null) {
                    tipsDialog.release();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    LogUtil.logInfo(TAG, "onRewardedVideoAdPlayClicked listener is not null");
                } else {
                    LogUtil.logInfo(TAG, "onRewardedVideoAdPlayClicked listener is null");
                }
                String showId = adInfo.getShowId();
                String adnName = SystemUtils.getAdPlatformCode(adInfo.getNetworkFirmId());
                String oneShowId = getOrCreateId(adnName, showId);
                // Click recorded with type 0, matching the show record above.
                AdRecordStore.getInstance().recordClick(oneShowId, 0, adnName);
            }

            @Override
            public void onReward(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {

            }
        };
    }

    private void closeAd() {
        if (rewardAd != null) {
            rewardAd.hideLoading();
        }
    }

    @Override
    public void preloadAd(@NonNull SuccessErrorListener listener) {
        // Nothing is loaded here directly; the request is queued on adLoader with this object as
        // delegate.
        adLoader.enqueueCallback(this, listener);
    }

    @Override
    public void setRewardListener(@NonNull RewardAdCallback.RewardAdListener listener) {
        // Setting a listener counts as a foreground show request.
        show(listener, false);
    }

    @Override
    public void showAd(ATRewardVideoAd callback, RewardAdCallback.RewardAdListener listener) {
        // The tips overlay depends on remote config. It needs a non-null config model and template
        // whose showRewardVideoTips is exactly the string "1"; a null model or template, or any
        // other value, skips it.
        AdConfig.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfigModel();
        if (adConfigModel != null) {
            AppConfig template = adConfigModel.getTemplate();
            if (template != null && "1".equals(template.getShowRewardVideoTips())) {
                // A new overlay is created and bound on every qualifying showAd, before it is
                // known whether the ad is ready.
                tipsDialog = new AdOverlayInjector();
                tipsDialog.bind(getActivity());
            }
        }
        // Readiness is read from checkAdStatus(); a null ad or one that is not ready takes the
        // error branch.
        if (callback != null && callback.checkAdStatus().isReady()) {
            // Loading is hidden here only on the ready path; the error path hides it inside
            // notifyError.
            closeAd();
            // The show listener replaces the load listener set in loadAd, so playback events reach
            // the caller's listener.
            callback.setAdListener(createRewardListener(listener));
            callback.show(getActivity());
        } else {
            notifyError(12400, "TopOnRewardAd is not isReady", listener);
            // When the ad cannot show, the overlay bound above is released and cleared, so a later
            // showAd starts without it.
            if (tipsDialog != null) {
                tipsDialog.release();
                tipsDialog = null;
            }
        }
    }

    @Override
    public void show(@NonNull RewardAdCallback.RewardAdListener listener, boolean isFromBackground) {
        scheduleTimeout();
        // A foreground show cancels pending trigger work first; a background show only queues the
        // listener.
        if (!isFromBackground) {
            adLoader.cancel();
        }
        adLoader.enqueueListener(this, listener);
    }

    @Override
    public void loadAd(AdCacheTrigger.AdLoadCallback callback) {
        // This local holds the new ad object; the rewardAd used by closeAd is the field from
        // AdSession, a separate value.
        ATRewardVideoAd rewardAd = new ATRewardVideoAd(getActivity(), getSource().getAdId());
        rewardAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Success is reported on the loaded event alone, without a readiness check; showAd
                // checks readiness later.
                if (callback != null) {
                    callback.onLoaded(getSource().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // Loading is hidden before the trigger learns of the failure, which carries code
                // 12400 and the SDK error text.
                closeAdFromListener(RewardVideoAd.this);
                if (callback != null) {
                    String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(),
                            adError.getFullErrorInfo());
                    callback.onLoadError(12400, errorMsg);
                    LogUtil.logInfo("QfqAdInfo", "onRewardedVideoAdFailed:" + errorMsg);
                    LogUtil.logInfo(TAG, "onRewardedVideoAdFailed callback is not null");
                } else {
                    LogUtil.logInfo(TAG, "onRewardedVideoAdFailed callback is null");
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {

            }

            @Override
            public void onReward(ATAdInfo adInfo) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {

            }
        });
        // The device id from AdSdkManager is passed to the SDK as user_id in the local extras
        // before loading starts.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("user_id", AdSdkManager.getInstance().getDeviceId());
        rewardAd.setLocalExtra(localExtra);
        rewardAd.load();
    }

    @Override
    public void notifyError(int errorCode, String message, RewardAdCallback.RewardAdListener callback) {
        // The error is reported and loading hidden; the listener then gets the message together
        // with the source channel and placement id.
        reportEvent("QFQRewardVideoAd", "onError", message);
        closeAd();
        if (callback != null) {
            callback.onError(12400, message, getSource().getChannel(),
                    getPlacementId());
        }
    }
}
