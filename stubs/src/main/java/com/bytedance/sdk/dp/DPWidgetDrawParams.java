// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): the draw (full-screen video) widget's params. The
// placeholder list has no ads and one kind of item, so the ad and content-type settings are taken and not kept.
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDrawParams {

    boolean hideClose;
    View.OnClickListener closeListener;
    int titleTopMargin;
    boolean hideChannelName;
    boolean hideFollow;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    /**
     * With the close button shown, a tap calls the listener, or finishes the activity when it is null.
     */
    public DPWidgetDrawParams hideClose(boolean hideClose, View.OnClickListener closeListener) {
        this.hideClose = hideClose;
        this.closeListener = closeListener;
        return this;
    }

    public DPWidgetDrawParams titleTopMargin(int titleTopMargin) {
        this.titleTopMargin = titleTopMargin;
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hideChannelName) {
        this.hideChannelName = hideChannelName;
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hideFollow) {
        this.hideFollow = hideFollow;
        return this;
    }

    public DPWidgetDrawParams drawContentType(int drawContentType) {
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int drawChannelType) {
        return this;
    }

    public DPWidgetDrawParams adOffset(int adOffset) {
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener adListener) {
        return this;
    }
}
