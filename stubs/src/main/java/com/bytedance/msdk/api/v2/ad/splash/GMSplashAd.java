// Stand-in for GroMore (mediation SDK): splash ad: showAd fills the container with a placeholder; shown when it is on
// screen, clicked when tapped, dismissed after AdStandIn.SPLASH_MILLIS.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import standin.ads.AdStandIn;

public class GMSplashAd {
    private final String adUnitId;
    private GMSplashAdListener listener;
    private GMAdEcpmInfo showEcpm;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        AdStandIn.load(callback::onSplashAdLoadSuccess,
                () -> callback.onSplashAdLoadFail(new AdError(AdStandIn.FAIL_CODE, AdStandIn.FAIL_MESSAGE)));
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        container.removeAllViews();
        container.addView(AdStandIn.placeholder(container.getContext(), true, () -> {
            showEcpm = new GMAdEcpmInfo(adUnitId);
            listener.onAdShow();
            AdStandIn.postDelayed(listener::onAdDismiss, AdStandIn.SPLASH_MILLIS);
        }, () -> listener.onAdClicked()));
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
