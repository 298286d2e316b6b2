// Stand-in for GroMore (mediation SDK): v1 native ad; render() reports success on the main looper.
package com.bytedance.msdk.api.nativeAd;

import standin.ads.AdStandIn;

public class TTNativeAd {
    private TTNativeExpressAdListener listener;

    public void setTTNativeAdListener(TTNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        AdStandIn.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(0, 0);
            }
        });
    }
}
