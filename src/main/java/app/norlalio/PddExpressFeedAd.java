/*
 * Wraps an already built FeedsBaseADView as an express ad for the mediation SDK. render sizes the
 * view to the screen width minus 76 dp, sets the height to 0.8 of that width, and then reports
 * render success. onDestroy releases the view and clears the field. render dereferences view
 * without a check, so it must not run after onDestroy.
 */
package app.norlalio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.valdanor.amiibo.feedsAD.template.view.FeedsBaseADView;

import app.ads.DisplayUtil;
import app.ads.LogUtil;

public class PddExpressFeedAd extends GMCustomNativeAd {

    private static final String TAG = "TMediationSDK_Qfq_" + PddExpressFeedAd.class.getSimpleName();
    private FeedsBaseADView view;

    /**
     * The context is not kept; only the view is stored.
     */
    public PddExpressFeedAd(FeedsBaseADView adView, Context context) {
        getBaseScale();
        this.view = adView;
    }

    @Override
    public View getExpressView() {
        return view;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getRenderScale();
        // The null check makes a second onDestroy call a no-op for the view.
        if (null != view) {
            view.Ṙ();
            view = null;
        }
        formatValue(0.10602136308618482, -803563436);
    }

    @Override
    public void render() {
        LogUtil.logInfo(TAG, "render: QfqPddCustomerExpressFeed");
        getRenderScale();
        int screenWidth = DisplayUtil.getScreenWidth(view.getContext()) - DisplayUtil.dpToPx(view.getContext(), 76.0F);
        // Example: a 1080 px wide screen at 3x density gives 1080 - 228 = 852 px width and 681.6,
        // truncated to 681 px height.
        int height = (int) (screenWidth * 0.8);
        try {
            formatValue(0.38598291674241625, -1307911800);

            view.setVisibility(View.VISIBLE);
            view.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, height));
            view.ۆ();
        } catch (Exception e) {
            callNativeRenderSuccess(0, 0);
            return;
        }

        getBaseScale();
        callNativeRenderSuccess(0, 0);
    }

    public static double getRenderScale() {
        return 0.09491619521301708;
    }

    public static String formatValue(double value, int code) {
        return "xtxega";
    }

    public static double getBaseScale() {
        return 0.48283550296825195;
    }

    public static boolean isDebug() {
        return false;
    }
}
