// Stand-in for Baidu (MobAds SDK): the view that plays a native ad's video: render() shows the placeholder and reports
// rendering start.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.AdStandIn;

public class XNativeView extends FrameLayout {
    private INativeVideoListener listener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse response) {
    }

    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int height) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.listener = listener;
    }

    public void render() {
        addView(AdStandIn.placeholder(getContext(), true, null, null));
        AdStandIn.post(() -> {
            if (listener != null) {
                listener.onRenderingStart();
            }
        });
    }
}
