// Stand-in for TopOn (AnyThink ad SDK): a loaded native ad: renderAdView lets the app's renderer draw the placeholder
// into the ad view; impressed once on screen, clicked when tapped.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

import standin.ads.AdStandIn;

public class NativeAd {
    private final Context context;
    private final ATAdInfo info;
    private final CustomNativeAd customAd;
    private ATNativeEventExListener listener;
    private ATNativeAdView adView;

    NativeAd(Context context, String placementId) {
        this.context = context;
        this.info = new ATAdInfo(placementId);
        this.customAd = new CustomNativeAd(AdStandIn.placeholder(context, false,
                () -> listener.onAdImpressed(adView, info), () -> listener.onAdClicked(adView, info)));
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void renderAdView(ATNativeAdView adView, ATNativeAdRenderer<CustomNativeAd> renderer) {
        this.adView = adView;
        View view = renderer.createView(context, 0);
        renderer.renderAdView(view, customAd);
        if (view.getParent() == null) {
            adView.addView(view);
        }
    }

    public void prepare(ATNativeAdView adView, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
    }
}
