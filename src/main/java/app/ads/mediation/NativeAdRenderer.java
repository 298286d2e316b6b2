/*
 * Renders a mediation SDK's native ad into an inflated item layout. createView inflates the layout
 * once and returns that same view on later calls. renderAdView fills its image area, and only for
 * express ads it replaces the area's contents with the ad's media view.
 */
package app.ads.mediation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import sdk.ads.core.AppResources;

public class NativeAdRenderer implements ATNativeAdRenderer<CustomNativeAd> {
    public Context context;
    public View adView;

    public NativeAdRenderer(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context, int networkType) {
        if (adView == null) {
            adView = LayoutInflater.from(context).inflate(AppResources.layout.qfq_topon_express_ad_item, null);
        }
        return adView;
    }

    @Override
    public void renderAdView(View bannerView, CustomNativeAd nativeAd) {
        FrameLayout adContainer = bannerView.findViewById(AppResources.id.native_ad_content_image_area);
        // The container's current width is passed, which is 0 if it has not been laid out yet.
        View adMediaView = nativeAd.getAdMediaView(adContainer, adContainer.getWidth());
        if (nativeAd.isNativeExpress()) {
            adContainer.removeAllViews();
            // A view can have only one parent, so the media view is detached from any earlier
            // parent before addView.
            if (adMediaView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adMediaView.getParent()).removeView(adMediaView);
            }
            adContainer.addView(adMediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
