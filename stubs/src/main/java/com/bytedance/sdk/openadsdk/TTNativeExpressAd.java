// Stand-in for CSJ (Pangle ad SDK): an express (SDK-rendered) ad: render() makes the placeholder view. A banner or feed
// ad is shown once on screen; an interstitial is shown by showInteractionExpressAd on the stand-in's full-screen
// screen.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import standin.ads.AdStandIn;

public class TTNativeExpressAd {
    private final Context context;
    private final boolean interstitial;
    private ExpressAdInteractionListener listener;
    private View view;

    TTNativeExpressAd(Context context, boolean interstitial) {
        this.context = context;
        this.interstitial = interstitial;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public int getInteractionType() {
        return 3;
    }

    public void render() {
        view = AdStandIn.placeholder(context, false, interstitial ? null : this::shown, this::clicked);
        AdStandIn.post(() -> listener.onRenderSuccess(view, 0, 0));
    }

    public void showInteractionExpressAd(Activity activity) {
        AdStandIn.showFullScreen(activity, this::shown, this::clicked, () -> {
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    private void shown() {
        listener.onAdShow(view, getInteractionType());
    }

    private void clicked() {
        listener.onAdClicked(view, getInteractionType());
    }

    public void destroy() {
    }
}
