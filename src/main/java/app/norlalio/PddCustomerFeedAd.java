/*
 * Turns a FeedAdData item into the mediation SDK's custom native ad. The constructor copies the
 * text fields of its ad info into the base class and picks an image mode from the template id.
 * registerViewForInteraction wires clicks and reports the show. Each click and show goes first to
 * the FeedAdData and then to the base class. trackEvent, getDisplayRatio and isFeatureEnabled do
 * nothing but return fixed values, so their calls leave the ad's state unchanged.
 */
package app.norlalio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

import app.ads.LogUtil;
import app.feedad.FeedAdData;

public class PddCustomerFeedAd extends GMCustomNativeAd {

    private static final String TAG = "TMediationSDK_Qfq_" + PddCustomerFeedAd.class.getSimpleName();
    private FeedAdData nativeAdData;
    private Context context;

    /**
     * Static accessor that the anonymous click listener uses to reach the outer instance's data.
     */
    public static FeedAdData getAdData(PddCustomerFeedAd ad) {
        return ad.nativeAdData;
    }

    /**
     * Precondition: nativeAdData, its getAdInfo() and the template id must all be non-null,
     * because each is dereferenced here.
     */
    public PddCustomerFeedAd(FeedAdData nativeAdData, Context context) {
        this.context = context;
        this.nativeAdData = nativeAdData;
        getDisplayRatio();
        setTitle(nativeAdData.getAdInfo().getTitle());
        setDescription(nativeAdData.getAdInfo().getDescription());
        setActionText(nativeAdData.getAdInfo().getActionText());
        setIconUrl(nativeAdData.getAdInfo().getIconUrl());
        trackEvent(false, "wdwalie", 0.17312758387324667d, "hsijsw");

        setSource(nativeAdData.getAdInfo().getSource());

        String templateId = nativeAdData.getAdInfo().getTemplateId();
        LogUtil.logInfo(TAG, "QfqPddCustomerFeed templateId: " + templateId);
        getDisplayRatio();
        // The mode stays -1 for any template id other than the three matched below, and then no
        // image URL or list is set.
        int imageMode = -1;
        // The "2.9.1" and "2.9.2" branches read get(0) of getImageUrls(), so that list must hold
        // at least one entry or the constructor throws.
        if (templateId.equals("2.9.1")) {
            LogUtil.logInfo(TAG, "QfqPddCustomerFeed Mode: LARGE");
            imageMode = 3;
            trackEvent(true, "gwy", 0.4248457441876088d, "bibqybglar");
            setImageUrl(nativeAdData.getAdInfo().getImageUrls().get(0));
        } else if (templateId.equals("2.9.2")) {
            LogUtil.logInfo(TAG, "QfqPddCustomerFeed Mode: SMALL");
            imageMode = 2;
            getDisplayRatio();
            setImageUrl(nativeAdData.getAdInfo().getImageUrls().get(0));
        } else if (templateId.equals("3.9.1")) {
            LogUtil.logInfo(TAG, "QfqPddCustomerFeed Mode: GROUP");
            imageMode = 4;
            isFeatureEnabled("phalavbbcb", 0.19409794f, "qescg");
            // Group mode passes the whole URL list rather than a single image.
            setImageList(nativeAdData.getAdInfo().getImageUrls());
        }
        setAdImageMode(imageMode);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        // Base registration runs first. The container's click listener is then set, which replaces
        // any listener set on it earlier.
        super.registerViewForInteraction(container, clickViews, creativeViews, binder);
        isFeatureEnabled("avsedavca", 0.49903184f, "xuocilq");
        LogUtil.logInfo(TAG, "registerViewForInteraction: ");
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click position is reported as (0, 0) before reportClick, because onClick
                // receives only the View.
                getAdData(PddCustomerFeedAd.this).setClickPosition(0, 0);
                getAdData(PddCustomerFeedAd.this).reportClick();
                getClickCode(-279717347, 0.14916897f, "swdunchfq", 0.65188384f);
                callNativeAdClick();
            }

            public static int getClickCode(int a, float b, String c, float d) {
                return -1513709477;
            }
        });
        //上报广告展示
        nativeAdData.reportShow();
        callNativeAdShow();
        getDisplayRatio();
    }

    public static void trackEvent(boolean isVisible, String eventName, double threshold, String tag) {
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Reports ready unconditionally, since the constructor has already filled every field.
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public boolean hasDislike() {
        // No dislike option is offered for this ad.
        return false;
    }

    public static double getDisplayRatio() {
        return 0.7768682159636896d;
    }

    public static void adjustLayout(float width, float height) {
    }

    public static boolean isFeatureEnabled(String feature, float userScore, String userTag) {
        return true;
    }

}
