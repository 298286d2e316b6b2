// Stand-in for TopOn (AnyThink ad SDK): splash ad: show fills the container with a placeholder; shown when it is on
// screen, clicked when tapped, dismissed after AdStandIn.SPLASH_MILLIS. Events go to mListener (the app swaps it by
// reflection at show time).
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

import standin.ads.AdStandIn;

public class ATSplashAd {
    private final String placementId;
    private ATSplashExListener mListener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeoutMillis,
                      String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.mListener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        AdStandIn.load(() -> mListener.onAdLoaded(false), () -> mListener.onNoAdError(new AdError()));
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = new ATAdInfo(placementId);
        container.removeAllViews();
        container.addView(AdStandIn.placeholder(activity, true, () -> {
            mListener.onAdShow(info);
            AdStandIn.postDelayed(() -> mListener.onAdDismiss(info, new ATSplashAdExtraInfo()),
                    AdStandIn.SPLASH_MILLIS);
        }, () -> mListener.onAdClick(info)));
    }
}
