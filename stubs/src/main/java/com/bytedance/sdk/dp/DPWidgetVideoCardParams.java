// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): the video card's params.
package com.bytedance.sdk.dp;

import android.app.Activity;

public final class DPWidgetVideoCardParams {

    boolean hideTitle;
    IDPVideoCardListener listener;
    Activity activity;
    IDislikeListener dislikeListener;

    private DPWidgetVideoCardParams() {
    }

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    public DPWidgetVideoCardParams hideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
        return this;
    }

    public DPWidgetVideoCardParams listener(IDPVideoCardListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The card is built in this activity, and its "Not interested" button calls the listener.
     */
    public DPWidgetVideoCardParams dislikeListener(Activity activity, IDislikeListener dislikeListener) {
        this.activity = activity;
        this.dislikeListener = dislikeListener;
        return this;
    }

    public interface IDislikeListener {
        void onSelected(String msg);
    }
}
