// Stand-in for GroMore (mediation SDK): native ad loader: one placeholder ad per load, or an error while ads.fail=true.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;

import standin.ads.AdStandIn;

public class GMUnifiedNativeAd {
    private final Context context;
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        GMNativeAd ad = new GMNativeAd(context, adUnitId, slot.getAdStyleType() == 1);
        AdStandIn.load(() -> callback.onAdLoaded(Collections.singletonList(ad)),
                () -> callback.onAdLoadedFail(new AdError(AdStandIn.FAIL_CODE, AdStandIn.FAIL_MESSAGE)));
    }
}
