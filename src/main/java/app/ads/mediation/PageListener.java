package app.ads.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.callback.RewardVideoAdListener;
import app.ads.AdCacheManager;
import app.ads2.AdSdkManager;
import app.ads4.RewardAdCallback;
import sdk.ads.core.net.model.AdParams;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.ReportBuilder;

/**
 * 激励视频广告适配器 - 穿山甲 ("csj" channel). A video cached by AdCacheManager is shown at once;
 * otherwise one is loaded through it and shown when it arrives.
 */
public class PageListener extends AdSession implements RewardAdCallback {
    private TTRewardVideoAd rewardVideoAd;

    public PageListener(AdParams adParams, AdSlotInfo source, String placementId, Activity activity) {
        super(adParams, source, placementId, activity, true);
    }

    @Override
    public void setRewardListener(@NonNull RewardAdListener listener) {
        show(listener, true);
    }

    @Override
    public void show(@NonNull final RewardAdListener listener, boolean keepPending) {
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            listener.onError(2400, "激励视频异常", getSource().getChannel(), getPlacementId());
            return;
        }
        reportBuilder = ReportBuilder.create(adRequest, 4, getSource());
        rewardVideoAd = AdCacheManager.getInstance().takeRewardVideoAd(getSource());
        if (rewardVideoAd != null) {
            showAd(listener);
            return;
        }
        scheduleTimeout();
        AdCacheManager.getInstance().loadAd(adRequest, getSource(), 4, new RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                rewardVideoAd = ad;
                showAd(listener);
            }

            @Override
            public void onRewardError(int code, String message) {
                if (rewardAd != null) {
                    rewardAd.hideLoading();
                }
                reportEvent("QFQRewardVideoAd", "onError", message);
                listener.onError(code, message, getSource().getChannel(), getPlacementId());
            }
        });
    }

    private void showAd(final RewardAdListener listener) {
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (rewardAd != null) {
                    rewardAd.hideLoading();
                }
                reportEvent("QFQRewardVideoAd", "onAdShow", "");
                listener.onAdShow(null);
                notifyCode(getSource().getChannel(), 4);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                listener.onAdClose(getSource().getAdId());
            }

            @Override
            public void onVideoComplete() {
                reportEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onVideoError() {
                reportEvent("QFQRewardVideoAd", "onError", "video error");
                listener.onError(2400, "video error", getSource().getChannel(), getPlacementId());
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                reportEvent("QFQRewardVideoAd", "onRewardVerify", "Verify");
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();
            }
        });
        getActivity().runOnUiThread(() -> rewardVideoAd.showRewardVideoAd(getActivity()));
    }
}
