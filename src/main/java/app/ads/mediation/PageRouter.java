package app.ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import app.ads.DisplayUtil;
import app.ads4.BannerAdContract;
import sdk.ads.core.net.model.AdParams;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.ReportBuilder;

/**
 * 横幅广告适配器 - 使用穿山甲 GroMore SDK ("csj_un" channel). Waits for the mediation config, loads
 * one banner and puts its view into the container.
 */
public class PageRouter extends AdSession implements BannerAdContract {
    private GMBannerAd bannerAd;

    public PageRouter(AdParams adRequest, AdSlotInfo source, Activity activity) {
        super(adRequest, source, activity, false);
    }

    @Override
    public void loadBanner(final ViewGroup container, @NonNull final BannerAdListener listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    requestBanner(container, listener);
                }
            });
            return;
        }
        requestBanner(container, listener);
    }

    private void requestBanner(final ViewGroup container, final BannerAdListener listener) {
        reportBuilder = ReportBuilder.create(adRequest, 2, getSource());
        destroy();
        final GMBannerAd ad = new GMBannerAd(getActivity(), getSource().getAdId());
        bannerAd = ad;
        ad.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdShow() {
                reportEvent("QFQBannerAd", "onAdShow", "");
                listener.onAdShow();
                notifyCode(getSource().getChannel(), 2);
            }

            @Override
            public void onAdClicked() {
                reportEvent("QFQBannerAd", "onAdClicked", "");
                listener.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                container.removeAllViews();
                listener.onAdDismiss();
            }
        });
        GMAdSlotBanner slot = new GMAdSlotBanner.Builder()
                .setImageAdSize(DisplayUtil.pxToDp(getActivity(), adRequest.getAdWidth()), DisplayUtil.pxToDp(getActivity(), adRequest.getAdHeight()))
                .build();
        ad.loadAd(slot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
                String message = String.format("onAdFailedToLoad,%d,%s", adError.code, adError.message);
                reportEvent("QFQBannerAd", "onError", message);
                listener.onError(2200, message);
            }

            @Override
            public void onAdLoaded() {
                View view = ad.getBannerView();
                if (view == null) {
                    listener.onError(2200, "banner广告异常");
                    return;
                }
                container.removeAllViews();
                container.addView(view);
            }
        });
    }

    @Override
    public void destroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }
}
