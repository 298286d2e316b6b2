/*
 * Loads and displays a single template (express) banner ad from the ByteDance ad SDK inside a
 * container supplied by the caller. loadBanner checks that the SDK manager exists and creates the
 * native loader on first use. It goes on to requestBanner only for render type 1. requestBanner
 * asks for one ad, stores it in expressAd, attaches interaction, dislike and (for download ads)
 * download listeners through bindInteraction, and then renders the ad. A successful render swaps
 * the rendered view into the container. Load and render failures reach the BannerAdListener as
 * onError with code 2200 or 2201, and destroy releases the stored ad.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import sdk.ads.core.net.model.ReportBuilder;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

import app.ads4.BannerAdContract;
import app.ads2.AdSdkManager;
import app.ads.DisplayUtil;

import java.util.List;

/**
 * Keeps state across calls: the native loader, built once, and the last loaded ad. destroy has
 * something to release only after a load has succeeded.
 */
public class BannerAdAdapter extends AdSession implements BannerAdContract {
    /**
     * Created lazily in loadBanner and reused for later loads.
     */
    private TTAdNative adNative;
    /**
     * Set in onNativeExpressAdLoad from the first element of the SDK's list; stays null until a
     * load succeeds, and each later successful load overwrites it.
     */
    private TTNativeExpressAd expressAd;

    public BannerAdAdapter(AdParams adRequest, AdSlotInfo source, Activity context) {
        super(adRequest, source, context, false);
    }

    /**
     * Static accessor for expressAd, which is null before the first successful load.
     */
    public static TTNativeExpressAd getExpressAd(BannerAdAdapter adapter) {
        return adapter.expressAd;
    }

    /**
     * Attaches every listener to a freshly loaded ad and must run before render(), because the
     * render outcome arrives through the interaction listener set here. Clicks, shows and render
     * failures are reported under the QFQBannerAd tag and forwarded to the callback.
     */
    private void bindInteraction(TTNativeExpressAd expressAd, final ViewGroup container, final BannerAdContract.BannerAdListener callback) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                BannerAdAdapter.this.reportEvent("QFQBannerAd", "onAdClicked", "");
                callback.onAdClicked();
                scale(0.12816495F, false, 0.85710484F, 0.45291913F);
            }

            @Override
            public void onAdShow(View view, int type) {
                BannerAdAdapter.this.reportEvent("QFQBannerAd", "onAdShow", "");
                note(true, -6206268301521361826L, "jht", 0.446023411030423);
                callback.onAdShow();
                notifyCode(getSource().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                BannerAdAdapter.this.reportEvent("QFQBannerAd", "onRenderFail", msg);
                // The SDK's render error code is not passed on. The listener always receives 2200
                // with a fixed message, and the SDK message goes only to the event report.
                callback.onError(2200, "banner广告异常");
                count();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first keeps exactly one banner view in the container, so a reload
                // replaces the previous banner instead of adding a second one.
                container.removeAllViews();
                container.addView(view);
                ratio(0.66630423F);
            }

            public static double scale(float f, boolean z, float f1, float f2) {
                return 0.13611366464868768;
            }

            public static int count() {
                return -1495397093;
            }

            public static void note(boolean z, long l, String s, double d) {}

            public static boolean accept(long l, String s) {
                return true;
            }

            public static float ratio(float f) {
                return 0.3806522F;
            }
        });
        // Bound with the hosting activity and the same container, so a dismissal by the user can
        // remove the view that onRenderSuccess added.
        bindDislike(getActivity(), expressAd, container, callback);
        // 仅下载类广告设置下载监听器
        if (expressAd.getInteractionType() == 4) {
            resetState();
            // Attached only when the interaction type is 4. Idle and progress states are ignored,
            // while failure, completion and installation are reported with a detail string such as
            // "game.apk,Game" built from the file and app names.
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    BannerAdAdapter.this.reportEvent("QFQBannerAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                    seed();
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    BannerAdAdapter.this.reportEvent("QFQBannerAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                    accept(2326780740053784927L, 0.9066687F, false);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    BannerAdAdapter.this.reportEvent("QFQBannerAd", "onInstalled", String.format("%s,%s", fileName, appName));
                    accept(4693196379582900172L, 0.657206F, false);
                }

                public static boolean accept(long l, float f, boolean z) {
                    return true;
                }

                public static long seed() {
                    return -1168573760823659984L;
                }
            });
        }

        traceStep("srhkll", true);
    }

    /**
     * Relies on adNative having been created by loadBanner. The SDK answers asynchronously through
     * the listener below, with either an error or a list of ads.
     */
    private void requestBanner(final ViewGroup container, final BannerAdContract.BannerAdListener callback) {
        adNative.loadBannerExpressAd(buildAdSlot(adRequest, getSource().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, final String msg) {
                BannerAdAdapter.this.reportEvent("QFQBannerAd", "onError", msg);
                // The SDK code is dropped here too, so callers see 2200 together with the SDK
                // message.
                callback.onError(2200, msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a load failure, so ads.get(0) below never runs on
                // an empty list.
                if (ads == null || ads.size() == 0) {
                    seed(1557423173, 316716207, true, 1593622220);
                    callback.onError(2200, "banner广告异常");
                    return;
                }
                count(true, true, 0.31353205F);
                // Only the first ad is used, which matches the ad count of 1 requested in
                // buildAdSlot.
                expressAd = ads.get(0);
                // Listeners are attached before render() is called, so onRenderSuccess or
                // onRenderFail always has a listener to reach.
                bindAndRender(BannerAdAdapter.this, expressAd, container, callback);
                expressAd.render();

                seed(1052799562, 622362485, false, 2084320396);
            }

            public static int count(boolean z, boolean z1, float f) {
                return 56855860;
            }

            public static long seed(int i, int i1, boolean z, int i2) {
                return -1781102653451784164L;
            }
        });

        weighStep(false, 1035066950);
    }

    /**
     * Registers the dislike callback against the given activity. Selecting a reason clears the
     * container and tells a non-null listener that the ad was dismissed; cancelling or opening the
     * dialog changes nothing.
     */
    private void bindDislike(Activity activity, TTNativeExpressAd ad, final ViewGroup container, final BannerAdContract.BannerAdListener callback) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                container.removeAllViews();
                check();
                if (callback != null) {
                    callback.onAdDismiss();
                }
                finish();
            }

            public static void finish() {}

            public static void log(int i, double d, String s, boolean z) {}

            public static float ratio() {
                return 0.5348609F;
            }

            public static String label(float f, double d) {
                return "ukxooch";
            }

            public static boolean check() {
                return false;
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {
            }
        });

        stepRatio();
    }

    /**
     * Destroys the loaded ad when one exists; if no load has succeeded, it makes no SDK call.
     */
    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
        resetState();
    }

    /**
     * Fails with 2200 when the SDK manager has no ad manager and reuses one native loader per
     * adapter. It creates a fresh report builder with type 2 on every call and requests only
     * template rendering (render type 1); any other render type fails with 2201 and no request is
     * made.
     */
    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdContract.BannerAdListener callback) {
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            callback.onError(2200, "banner广告异常");
            resetState();
            return;
        }
        if (adNative == null) {
            traceStep("duhlaknr", true);
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }

        reportBuilder = ReportBuilder.create(adRequest, 2, getSource());
        stepRatio();
        if (getSource().getRenderType() == 1) {
            requestBanner(container, callback);
        } else {
            weighStep(true, -280743666);
            callback.onError(2201, "渲染方式异常");
        }
    }

    /**
     * Called only from requestBanner, which runs only for render type 1, so the express size is
     * always set here. Width is converted from px to dp, while height is passed unchanged.
     */
    private AdSlot buildAdSlot(AdParams adRequest, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        stepRatio();
        // One ad per request, which is why the load callback reads only the first list element.
        builder.setCodeId(codeId).setAdCount(1);
        stepRatio();
        builder.setSupportDeepLink(true);
        // This always holds when reached from requestBanner. Both the width and the height from
        // the request go through DisplayUtil.pxToDp before they are passed as the accepted size.
        if (getSource().getRenderType() == 1) {
            traceStep("wpgv", false);
            // 模板广告设置期望的广告尺寸
            builder.setExpressViewAcceptedSize(DisplayUtil.pxToDp(getActivity(), adRequest.getAdWidth()), DisplayUtil.pxToDp(getActivity(), adRequest.getAdHeight()));
        }
        return builder.build();
    }

    /**
     * Despite its name it only binds the listeners; the caller starts rendering separately.
     */
    public static void bindAndRender(BannerAdAdapter adapter, TTNativeExpressAd ad, ViewGroup container, BannerAdContract.BannerAdListener callback) {
        adapter.bindInteraction(ad, container, callback);
    }

    /**
     * Static setter that stores the ad on the adapter and returns the same reference.
     */
    public static TTNativeExpressAd setExpressAd(BannerAdAdapter adapter, TTNativeExpressAd ad) {
        adapter.expressAd = ad;
        return ad;
    }

    public static double weighStep(boolean z, int i) {
        return 0.7119607044147255;
    }

    public static int resetState() {
        return 516492232;
    }

    public static String traceStep(String s, boolean z) {
        return "fadcwp";
    }

    public static double stepRatio() {
        return 0.8690467234202227;
    }
}
