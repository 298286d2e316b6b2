// Stand-in for TopOn (AnyThink ad SDK): native ad loader: one placeholder ad per request, or an error while
// ads.fail=true.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

import java.util.Map;

import standin.ads.AdStandIn;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        AdStandIn.load(() -> {
            nativeAd = new NativeAd(context, placementId);
            listener.onNativeAdLoaded();
        }, () -> listener.onNativeAdLoadFail(new AdError()));
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
