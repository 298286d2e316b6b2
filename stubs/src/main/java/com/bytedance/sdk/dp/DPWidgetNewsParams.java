// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): the news widget's params. The placeholder list has
// no ads, no preloaded pages and no refresh animation, so those settings are taken and not kept.
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {

    IDPNewsListener listener;
    String channelCategory = "__all__";

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetNewsParams channelCategory(String channelCategory) {
        this.channelCategory = channelCategory;
        return this;
    }

    public DPWidgetNewsParams offscreenPageLimit(int offscreenPageLimit) {
        return this;
    }

    public DPWidgetNewsParams showRefreshAnim(boolean showRefreshAnim) {
        return this;
    }

    public DPWidgetNewsParams adListener(IDPAdListener adListener) {
        return this;
    }
}
