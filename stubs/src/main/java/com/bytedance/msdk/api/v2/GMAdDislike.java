// Stand-in for GroMore (mediation SDK): a native ad's dislike dialog; showing it reports shown, then the one reason
// "Not interested" chosen.
package com.bytedance.msdk.api.v2;

import standin.ads.AdStandIn;

public class GMAdDislike {
    private GMDislikeCallback callback;

    public void showDislikeDialog() {
        AdStandIn.post(() -> {
            if (callback != null) {
                callback.onShow();
                callback.onSelected(0, "Not interested");
            }
        });
    }

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }
}
