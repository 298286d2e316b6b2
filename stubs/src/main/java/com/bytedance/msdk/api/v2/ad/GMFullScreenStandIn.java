// Stand-in for GroMore (mediation SDK): what its full-screen ads (reward video, full-screen video, interstitial) share.
// A load makes the ad ready; showing starts the stand-in's full-screen placeholder screen.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.function.Consumer;

import standin.ads.AdStandIn;

public abstract class GMFullScreenStandIn {
    private final String adUnitId;
    private boolean ready;
    private GMAdEcpmInfo showEcpm;

    protected GMFullScreenStandIn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected void load(Runnable onLoaded, Consumer<AdError> onFailed) {
        AdStandIn.load(() -> {
            ready = true;
            onLoaded.run();
        }, () -> onFailed.accept(new AdError(AdStandIn.FAIL_CODE, AdStandIn.FAIL_MESSAGE)));
    }

    protected void show(Activity activity, Runnable onShown, Runnable onClick, Runnable onClose) {
        ready = false;
        AdStandIn.showFullScreen(activity, () -> {
            showEcpm = new GMAdEcpmInfo(adUnitId);
            onShown.run();
        }, onClick, onClose);
    }

    public boolean isReady() {
        return ready;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public void destroy() {
        ready = false;
    }
}
