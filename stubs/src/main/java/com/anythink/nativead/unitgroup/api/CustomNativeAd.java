// Stand-in for TopOn (AnyThink ad SDK): the network's ad that a renderer draws: an express ad whose media view is the
// placeholder.
package com.anythink.nativead.unitgroup.api;

import android.view.View;
import android.view.ViewGroup;

public class CustomNativeAd {
    private final View mediaView;

    public CustomNativeAd(View mediaView) {
        this.mediaView = mediaView;
    }

    public View getAdMediaView(ViewGroup parent, int width) {
        if (mediaView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mediaView.getParent()).removeView(mediaView);
        }
        return mediaView;
    }

    public boolean isNativeExpress() {
        return true;
    }
}
