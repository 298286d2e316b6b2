// Stand-in for CSJ (Pangle ad SDK): a splash ad: its view is a full placeholder; shown when on screen, clicked when
// tapped, and its time is over after AdStandIn.SPLASH_MILLIS.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.ads.AdStandIn;

public class TTSplashAd {
    private final Context context;
    private AdInteractionListener listener;
    private View splashView;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = AdStandIn.placeholder(context, true, () -> {
                listener.onAdShow(splashView, 3);
                AdStandIn.postDelayed(listener::onAdTimeOver, AdStandIn.SPLASH_MILLIS);
            }, () -> listener.onAdClicked(splashView, 3));
        }
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
