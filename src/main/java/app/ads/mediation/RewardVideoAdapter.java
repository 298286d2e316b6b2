/*
 * Loads and shows GroMore rewarded-video ads for one ad-source slot and relays their lifecycle to
 * the app's RewardAdListener. Preload and show requests are queued on an AdCacheTrigger, with this
 * adapter as the delegate passed in. loadAd builds the slot request and reports the ad once its
 * video is cached. showAd attaches a listener that records, reports and drives an optional tips
 * overlay. Both queueing entry points wait for the mediation SDK config to load before enqueuing.
 */
package app.ads.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import app.ads4.AdLoadListener;
import app.ads4.RewardAdCallback;
import app.ads4.RewardAdCallback.RewardAdListener;
import app.ads.AdOverlayInjector;
import app.ads.AdRouter;
import app.ads.SystemUtils;
import ads.callback.SuccessErrorListener;
import adrecord.AdRecordStore;
import app.ads2.AdSdkManager;

import sdk.ads.core.net.model.AdConfig;
import sdk.ads.core.net.model.AppConfig;
import sdk.ads.core.net.model.ReportBuilder;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频广告适配器 - 使用穿山甲 GroMore SDK
 */
public class RewardVideoAdapter extends AdSession
        implements RewardAdCallback, AdLoadListener, AdCacheTrigger.AdDelegate<GMRewardAd, RewardAdListener> {

    /**
     * Per-slot queue for load and show requests, keyed by channel, the constant 4 and the ad id;
     * this adapter is passed to it as the delegate.
     */
    private AdCacheTrigger<GMRewardAd, RewardAdListener> rewardLoader;
    /**
     * Optional overlay created in showAd. The rewarded-ad listener then shows it on display,
     * resets it on skip, releases it on close and unbinds it on failure.
     */
    private AdOverlayInjector tipsDialog;

    public RewardVideoAdapter(AdParams adParams, AdSlotInfo adSourceSlot,
                               String adPlacementId, Activity activity) {
        // The final true is passed to AdSession unchanged.
        super(adParams, adSourceSlot, adPlacementId, activity, true);
        reportBuilder = ReportBuilder.create(adParams, 4, getSource());
        // A null ad id becomes "" so the trigger key never holds null.
        rewardLoader = new AdCacheTrigger<>(
                getSource().getChannel(), 4, getSource().getAdId() == null ? "" : getSource().getAdId()
        );
    }

    @Override
    public void loadAd(AdCacheTrigger.AdLoadCallback callback) {
        // A new GMRewardAd is built on every call, so each queued load request gets its own ad
        // object.
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSource().getAdId());
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        Map<String, String> extraParams = new HashMap<>();
        // These per-network values are passed through as-is in the slot's custom data.
        extraParams.put("pangle", Integer.toString(15));
        extraParams.put("gdt", Integer.toString(8));
        extraParams.put("ks", Integer.toString(28));
        extraParams.put("baidu", Integer.toString(22));
        // Flag mappings in this builder: orientation 0 becomes 1 and any other value becomes 2. A
        // pop-confirm setting of 0 gives download type 0 and any other value gives 1.
        GMAdSlotRewardVideo config = new GMAdSlotRewardVideo.Builder()
                .setMuted(true).setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(extraParams)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(deviceId)
                .setUseSurfaceView(false)
                .setOrientation(adRequest.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdSdkManager.getInstance().getAdConfigModel().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .build();

        rewardAd.loadAd(config, new GMRewardedAdLoadCallback() {
            // Load success is ignored. Only onRewardVideoCached hands the ad to the callback, so
            // the ad reaches the callback only once its video is cached.
            @Override public void onRewardVideoAdLoad() {}
            @Override
            public void onRewardVideoCached() {
                if (callback != null) callback.onLoaded(getSource().getAdId(), rewardAd);
            }
            @Override
            public void onRewardVideoLoadFail(@NonNull AdError error) {
                // The adapter is released before the error goes out, even when the callback is
                // null.
                releaseAdOf(RewardVideoAdapter.this);
                if (callback != null) {
                    // The message packs code and text. For example, code 20005 with "no fill"
                    // gives "onRewardVideoLoadFail,20005,no fill".
                    String msg = String.format("onRewardVideoLoadFail,%d,%s", error.code, error.message);
                    callback.onLoadError(error.code, msg);
                }
            }
        });
    }

    @Override
    public void preloadAd(@NonNull final SuccessErrorListener callback) {
        // Preloading has to wait until the mediation config is available
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The callback unregisters itself first, so a later config load cannot enqueue the
            // same request twice.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    rewardLoader.enqueueCallback(RewardVideoAdapter.this, callback);
                }
            });
            return;
        }
        rewardLoader.enqueueCallback(this, callback);
    }

    @Override
    public void setRewardListener(@NonNull RewardAdListener listener) {
        // Passes isSkipCache true, so setting a listener never cancels the trigger's pending work.
        show(listener, true);
    }

    @Override
    public void show(@NonNull final RewardAdListener listener, boolean isSkipCache) {
        // The timeout is scheduled before the config check, so it also runs while the request
        // waits for the config.
        scheduleTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    rewardLoader.enqueueListener(RewardVideoAdapter.this, listener);
                }
            });
            return;
        }
        // A non-cached show cancels the trigger before queuing. This happens only when the config
        // is already loaded.
        if (!isSkipCache) rewardLoader.cancel();
        rewardLoader.enqueueListener(RewardVideoAdapter.this, listener);
    }

    @Override
    public void showAd(GMRewardAd rewardAd, RewardAdListener listener) {
        // Runs before the readiness check, so any earlier loading state is cleared on both the
        // success and the error path.
        release();
        AdConfig.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfigModel();
        if (configModel != null) {
            AppConfig templateConfig = configModel.getTemplate();
            // Comparing from the literal "1" makes a null tips setting count as off.
            if (templateConfig != null && "1".equals(templateConfig.getShowRewardVideoTips())) {
                tipsDialog = new AdOverlayInjector();
                tipsDialog.bind(getActivity());
            }
        }
        if (rewardAd != null && rewardAd.isReady()) {
            rewardAd.setRewardAdListener(createRewardListener(rewardAd, listener));
            rewardAd.showRewardAd(getActivity());
        } else {
            // A null or unready ad fails immediately and detaches the overlay bound just above.
            notifyError(11400, "TTRewardAd is not isReady", listener);
            if (tipsDialog != null) tipsDialog.unbind();
        }
    }

    @Override
    public void notifyError(int code, String reason, RewardAdListener listener) {
        reportEvent("QFQRewardVideoAd", "onError", reason);
        release();
        // The listener always gets code 11400, with the channel and placement id of this slot.
        if (listener != null) listener.onError(11400, reason, getSource().getChannel(), getPlacementId());
    }

    private void release() {
        if (rewardAd != null) { rewardAd.hideLoading(); }
    }

    /**
     * Static helper that releases the given adapter; loadAd's failure callback uses it.
     */
    private static void releaseAdOf(RewardVideoAdapter adapter) { adapter.release(); }

    private GMRewardedAdListener createRewardListener(final GMRewardAd rewardAd, final RewardAdListener listener) {
        return new GMRewardedAdListener() {
            @Override public void onRewardedAdShow() {
                // When no eCPM info is available, platform, request id and eCPM all stay null, and
                // the session id is derived from nulls.
                GMAdEcpmInfo ecpm = rewardAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                String ecpmStr = null;
                if (ecpm != null) {
                    ecpmStr = ecpm.getPreEcpm();
                    requestId = ecpm.getRequestId();
                    platform = SystemUtils.normalizePlatform(
                            ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are added to the report only when the normalized
                    // platform is non-empty. The eCPM is added whenever eCPM info exists.
                    if (!SystemUtils.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform).codeId(ecpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    reportBuilder.ecpm(ecpmStr);
                }
                String sessionId = getOrCreateId(platform, requestId);
                // The show is recorded under the same session id used in the onAdShow report, so
                // later clicks can match it.
                AdRecordStore.getInstance().recordShow(sessionId, 0, ecpmStr, platform);
                reportAdEvent("QFQRewardVideoAd", "onAdShow", "", sessionId);
                AdRouter.increaseVideoCount(4);
                if (listener != null) listener.onAdShow(ecpmStr);
                if (tipsDialog != null) tipsDialog.show();
            }
            @Override public void onRewardedAdShowFail(AdError error) {
                // Show failures go through notifyError, which reports, releases and informs the
                // listener.
                notifyError(11400, String.format("onRewardedAdShowFail,%d,%s",
                        error.code, error.message), listener);
                if (tipsDialog != null) tipsDialog.unbind();
            }
            @Override public void onRewardedAdClosed() {
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                String adId = "";
                // The network id is read before destroy() is called. The listener gets "" when
                // there is no ad.
                if (rewardAd != null) { adId = rewardAd.getAdNetworkRitId(); rewardAd.destroy(); }
                if (listener != null) listener.onAdClose(adId);
                if (tipsDialog != null) tipsDialog.release();
            }
            @Override public void onVideoComplete() {
                reportEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }
            @Override public void onSkippedVideo() {
                reportEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                if (listener != null) listener.onSkippedVideo();
                // A skip only resets the overlay; it is not released as on close.
                if (tipsDialog != null) tipsDialog.reset();
            }
            @Override public void onRewardVerify(RewardItem rewardItem) {
                reportEvent("QFQRewardVideoAd", "onRewardVerify", "Verify");
                if (listener != null) listener.onRewardVerify();
            }
            @Override public void onVideoError() {
                notifyError(11400, "video error", listener);
                if (tipsDialog != null) tipsDialog.unbind();
            }
            @Override public void onRewardClick() {
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                // Click records reuse getOrCreateId with the same platform and request id as the
                // show. This ties a click to its show record without the eCPM value.
                GMAdEcpmInfo ecpm = rewardAd.getShowEcpm();
                String requestId = null;
                String platform = null;
                if (ecpm != null) { requestId = ecpm.getRequestId();
                    platform = SystemUtils.normalizePlatform(
                            ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName()); }
                String sessionId = getOrCreateId(platform, requestId);
                AdRecordStore.getInstance().recordClick(sessionId, 0, platform);
                if (listener != null) listener.onAdVideoBarClick();
            }
        };
    }
}
