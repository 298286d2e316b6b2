/*
 * Loads and displays a Pangle express interstitial ("interaction") ad. show creates the SDK loader
 * on first use and starts a report builder. Only for render type 1 does it then request one ad,
 * sized from the screen width and the request's interaction type. The load callback keeps the
 * first returned ad, attaches interaction and download listeners to it, then renders it, and
 * display happens only after rendering succeeds. Failures reach the caller as onError with code
 * 2300 or 2301.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import sdk.ads.core.net.model.ReportBuilder;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

import app.ads.DisplayUtil;
import app.ads2.AdSdkManager;

import java.util.List;
import app.ads4.RewardVideoAd;

public class PangleInteractionAd extends AdSession implements RewardVideoAd {

    private TTAdNative nativeAdLoader;
    /**
     * Set only when a load returns at least one ad, so it stays null before that and after a
     * failed or empty load.
     */
    private TTNativeExpressAd interactionAd;

    public PangleInteractionAd(AdParams adRequest, AdSlotInfo adConfig, Activity activity) {
        super(adRequest, adConfig, activity, false);
    }

    @Override
    public void destroy() {
        // Null when no load has delivered an ad, in which case there is nothing to release.
        if (interactionAd != null) {
            interactionAd.destroy();
        }
    }

    /**
     * Inside the listener the parameter shadows the field, so dismiss and render act on the ad
     * passed in, which loadInteractionAd passes as the ad it has just stored.
     */
    private void setAdListener(TTNativeExpressAd interactionAd, RewardVideoAd.InteractionAdListener callback) {
        interactionAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                reportEvent("QFQInteractionAd", "onAdClicked", "");
                callback.onAdClicked();
            }

            @Override
            public void onAdDismiss() {
                // Releases the ad before the caller is told of the dismissal; the field itself is
                // left pointing at the released ad.
                if (interactionAd != null) {
                    interactionAd.destroy();
                }
                callback.onDismiss();
            }

            @Override
            public void onAdShow(View view, int i) {
                reportEvent("QFQInteractionAd", "onAdShow", "");
                callback.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                // A render failure uses the same 2300 code as a load failure, so the code alone
                // does not tell the two apart.
                reportEvent("QFQInteractionAd", "onRenderFail", s);
                callback.onError(2300, "填充成功，展示失败");
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // Showing waits for render success. It shows the ad this listener was set on.
                interactionAd.showInteractionExpressAd(getActivity());
            }
        });
        // Interaction type 4: app download
        if (interactionAd.getInteractionType() == 4) {

            interactionAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long l, long l1, String s, String s1) {

                }

                @Override
                public void onDownloadPaused(long l, long l1, String s, String s1) {

                }

                // Only failure, finish and install are reported, each with its two string
                // arguments joined by a comma.
                @Override
                public void onDownloadFailed(long l, long l1, String s, String s1) {
                    reportEvent("QFQInteractionAd", "onDownloadFailed", String.format("%s,%s", s, s1));
                }

                @Override
                public void onDownloadFinished(long l, String s, String s1) {
                    reportEvent("QFQInteractionAd", "onDownloadFinished", String.format("%s,%s", s, s1));
                }

                @Override
                public void onInstalled(String s, String s1) {
                    reportEvent("QFQInteractionAd", "onInstalled", String.format("%s,%s", s, s1));
                }
            });
        }
    }

    private void loadInteractionAd(RewardVideoAd.InteractionAdListener callback) {
        nativeAdLoader.loadInteractionExpressAd(buildAdSlot(adRequest, getSource().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                reportEvent("QFQInteractionAd", "onError", s);
                callback.onError(2300, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list counts as a load error; with setAdCount(1), at most the
                // first ad is used.
                if (list == null || list.size() == 0) {
                    callback.onError(2300, "插屏广告异常");
                    return;
                }
                interactionAd = list.get(0);
                setAdListener(interactionAd, callback);
                // The ad is not shown here; onRenderSuccess shows it and onRenderFail reports
                // 2300.
                interactionAd.render();
            }
        });
    }

    private AdSlot buildAdSlot(AdParams adRequest, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        builder
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        int screenWidth = DisplayUtil.getScreenWidth(getActivity());
        int padding = DisplayUtil.dpToPx(getActivity(), 20f);
        // Accepted width is the screen width minus 20dp on each side, converted back to dp: e.g. a
        // 1080px screen where 20dp is 60px leaves 960px, which at that density is 320dp.
        int width = DisplayUtil.pxToDp(getActivity(), screenWidth - padding * 2);
        // Type 1 asks for a square, type 2 for width:height 2:3 and type 3 for 3:2, and any other
        // type leaves the express size unset. Division runs before multiplication, so with width
        // 320, type 2 gives 320/2*3 = 480 and type 3 gives 320/3*2 = 106*2 = 212, not 213.
        if (adRequest.getInteractionType() == 1) {
            builder.setExpressViewAcceptedSize(width, width);
        } else if (adRequest.getInteractionType() == 2) {
            int height = width / 2 * 3;
            builder.setExpressViewAcceptedSize(width, height);
        } else if (adRequest.getInteractionType() == 3) {
            int height = width / 3 * 2;
            builder.setExpressViewAcceptedSize(width, height);
        }
        return builder.build();
    }

    @Override
    public void show(ViewGroup adContainer, @NonNull RewardVideoAd.InteractionAdListener callback) {
        // Created on the first show and reused by later calls on the same instance.
        if (nativeAdLoader == null) {
            nativeAdLoader = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }

        // Each show starts a new report builder, so events from that attempt are reported through
        // it.
        reportBuilder = ReportBuilder.create(adRequest, 3, getSource());
        // Only render type 1 loads anything; any other type fails at once with 2301.
        if (getSource().getRenderType() == 1) {
            loadInteractionAd(callback);
        } else {
            callback.onError(2301, "渲染方式异常");
        }
    }
}
