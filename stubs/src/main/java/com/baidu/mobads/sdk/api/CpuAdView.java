// Stand-in for Baidu (MobAds SDK): a content (CPU) view: requestData shows the placeholder (impression once on screen,
// ad click when tapped), or reports a load error while ads.fail=true.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

import standin.ads.AdStandIn;

public class CpuAdView extends FrameLayout {
    private final CpuAdViewInternalStatusListener listener;

    public interface CpuAdViewInternalStatusListener {
        void onAdClick();

        void loadDataError(String reason);

        void onAdImpression(String impressionAdNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> params);

        void onContentClick();

        void onContentImpression(String impressionContentNums);
    }

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestData() {
        AdStandIn.load(() -> addView(AdStandIn.placeholder(getContext(), true,
                        () -> listener.onAdImpression("1"), listener::onAdClick)),
                () -> listener.loadDataError(AdStandIn.FAIL_MESSAGE));
    }
}
