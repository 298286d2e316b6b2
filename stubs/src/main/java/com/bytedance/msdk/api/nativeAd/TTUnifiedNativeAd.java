// Stand-in for GroMore (mediation SDK): v1 native ad loader: one placeholder ad per load, or an error while
// ads.fail=true.
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

import java.util.Collections;

import standin.ads.AdStandIn;

public class TTUnifiedNativeAd {
    public TTUnifiedNativeAd(Context context, String adUnitId) {
    }

    public void loadAd(AdSlot slot, TTNativeAdLoadCallback callback) {
        AdStandIn.load(() -> callback.onAdLoaded(Collections.singletonList(new TTNativeAd())),
                () -> callback.onAdLoadedFial(new AdError(AdStandIn.FAIL_CODE, AdStandIn.FAIL_MESSAGE)));
    }
}
