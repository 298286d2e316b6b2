// Stand-in for GroMore (mediation SDK): banner ad: a load makes a placeholder view; shown when it is on screen, clicked
// when tapped.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import standin.ads.AdStandIn;

public class GMBannerAd {
    private final Activity activity;
    private final String adUnitId;
    private GMBannerAdListener listener;
    private GMAdEcpmInfo showEcpm;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        AdStandIn.load(() -> {
            bannerView = AdStandIn.placeholder(activity, false, () -> {
                showEcpm = new GMAdEcpmInfo(adUnitId);
                if (listener != null) listener.onAdShow();
            }, () -> {
                if (listener != null) listener.onAdClicked();
            });
            callback.onAdLoaded();
        }, () -> callback.onAdFailedToLoad(new AdError(AdStandIn.FAIL_CODE, AdStandIn.FAIL_MESSAGE)));
    }

    public View getBannerView() {
        return bannerView;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        bannerView = null;
    }
}
