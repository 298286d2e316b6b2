/*
 * Wraps one AnyThink native feed ad for a slot. loadAd requests the ad at a size derived from the
 * screen width. showAd moves a reused ATNativeAdView into the caller's container and renders the
 * ad into it. The SDK listeners report impressions and clicks to the ReportBuilder, to
 * AdRecordStore and to the caller's callback. preloadAd and loadFeed only enqueue this object on
 * an AdCacheTrigger, while loadAd, showAd and notifyError form the AdDelegate side that the
 * trigger works with. adContainer is shared state: loadFeed sets it, and showAd and the dislike
 * listener read it, so loadFeed must set a container before showAd adds the view.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import adrecord.AdRecordStore;
import app.ads.DisplayUtil;
import app.ads.SystemUtils;
import app.ads4.AdLoadListener;
import app.ads4.AdProvider;
import ads.callback.SuccessErrorListener;
import sdk.ads.core.net.model.AdParams;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.ReportBuilder;

import java.util.HashMap;
import java.util.Map;

public class NativeFeedAd extends AdSession implements AdProvider, AdLoadListener, AdCacheTrigger.AdDelegate<NativeAd, AdProvider.AdEventCallback> {
    /**
     * Container from the latest loadFeed call; showAd adds adView here and a dislike close empties
     * it.
     */
    private ViewGroup adContainer;
    /**
     * A new loader is created on each loadAd call; the load listener reads this field back to
     * fetch the ad.
     */
    public ATNative atNative = null;
    /**
     * The ad fetched by the latest successful load; it is also handed to the load callback.
     */
    public NativeAd nativeAd = null;
    private AdCacheTrigger adManager;
    /**
     * One renderer and one ad view are created per instance and reused by every showAd call, which
     * is why showAd first clears and reparents the view.
     */
    private NativeAdRenderer adViewBinder;
    private ATNativeAdView adView;

    public NativeFeedAd(AdParams adParams, AdSlotInfo adSlotInfo, Activity activity) {
        super(adParams, adSlotInfo, activity, false);
        this.reportBuilder = ReportBuilder.create(adParams, 0, getSource());
        traceStep(-130855271, 0.05887298559535148d, "iksvcrasa");
        this.adViewBinder = new NativeAdRenderer(getActivity());
        this.adView = new ATNativeAdView(getActivity());
        // A null ad id becomes an empty key, so the trigger never receives null for it.
        this.adManager = new AdCacheTrigger(getSource().getChannel(), 0, getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    /**
     * Static accessor the dislike listener uses to read the private container; it returns null
     * until loadFeed has run.
     */
    public static ViewGroup getAdContainer(NativeFeedAd nativeFeedAd) {
        return nativeFeedAd.adContainer;
    }

    /**
     * Called by showAd before rendering, so impression and click events for this show reach the
     * callback passed to that call.
     */
    private void setAdListeners(NativeAd nativeAd, AdProvider.AdEventCallback adEventCallback) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
                String showId = aTAdInfo.getShowId();
                String valueOf = String.valueOf(aTAdInfo.getEcpm());
                computeRatio(0.99091864f, 0.26156753342038863d, -2144556681, false);
                // The network firm id is mapped to a platform code. When no code is found, the
                // report builder keeps its earlier platform, code id and ecpm, but the show is
                // still recorded with whatever code the mapping returned.
                String adPlatformCode = SystemUtils.getAdPlatformCode(aTAdInfo.getNetworkFirmId());
                if (!SystemUtils.isNullOrEmpty(adPlatformCode)) {
                    NativeFeedAd.this.reportBuilder.platform(adPlatformCode).codeId(aTAdInfo.getNetworkPlacementId()).extValue("top_un");
                    NativeFeedAd.this.reportBuilder.ecpm(valueOf);
                }
                isEnabled();
                // The record id comes from getOrCreateId with the platform code and the SDK's show
                // id; the same constant 5 is passed here and in recordClick.
                AdRecordStore.getInstance().recordShow(NativeFeedAd.this.getOrCreateId(adPlatformCode, showId), 5, valueOf, adPlatformCode);
                NativeFeedAd.this.reportEvent("QFQFeedAd", "onAdShow", "");
                if (adEventCallback != null) {
                    computeRatio(0.036057413f, 0.13736442433232632d, -2015894305, false);
                    adEventCallback.onAdShow();
                }
            }

            @Override
            public void onAdVideoStart(ATNativeAdView aTNativeAdView) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView aTNativeAdView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView aTNativeAdView, int i) {
            }

            @Override
            public void onAdClicked(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
                // Unlike an impression, a click reports and notifies the callback before
                // recording, and it does not update the report builder's platform or ecpm.
                NativeFeedAd.this.reportEvent("QFQFeedAd", "onAdClicked", "");
                if (adEventCallback != null) {
                    computeRatio(0.45822185f, 0.37010902612591134d, -1376687485, false);
                    adEventCallback.onAdClicked();
                }
                String showId = aTAdInfo.getShowId();
                flagName(true);
                String adPlatformCode = SystemUtils.getAdPlatformCode(aTAdInfo.getNetworkFirmId());
                AdRecordStore.getInstance().recordClick(NativeFeedAd.this.getOrCreateId(adPlatformCode, showId), 5, adPlatformCode);
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo, boolean z) {
            }

            public static String flagName(boolean z) {
                return "fhvh";
            }

            public static boolean isEnabled() {
                return false;
            }

            public static double computeRatio(float f, double d, int i, boolean z) {
                return 0.08626486555312662d;
            }

            public static double scoreFor(String str, float f, boolean z, int i) {
                return 0.30817144332131896d;
            }
        });
        traceStep(652382702, 0.29075975790252195d, "mrjpif");
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
                // The dislike button empties the whole container, not just adView; when no
                // container has been set, nothing happens.
                if (NativeFeedAd.getAdContainer(NativeFeedAd.this) != null) {
                    computeWeight(0.5819022660292139d, 0.60433453f, -2092441153883637670L);
                    NativeFeedAd.getAdContainer(NativeFeedAd.this).removeAllViews();
                }
            }

            public static double computeWeight(double d, float f, long j) {
                return 0.6168067302417753d;
            }
        });
        traceStep(642261176, 0.07476824954787353d, "awdw");
    }

    @Override
    public void preloadAd(@NonNull SuccessErrorListener successErrorListener) {
        // Only enqueues this delegate with the listener on the cache trigger; no ad request is
        // made here.
        this.adManager.enqueueCallback(this, successErrorListener);
    }

    @Override
    public void loadAd(AdCacheTrigger.AdLoadCallback<NativeAd> adLoadCallback) {
        // Each call replaces any earlier loader; the listener fires after makeAdRequest below, by
        // which time atNative has been assigned.
        this.atNative = new ATNative(getActivity(), getSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // If atNative was cleared before the callback, the load is reported as error 12000
                // instead of passing on a null ad.
                if (NativeFeedAd.this.atNative != null) {
                    logStep(-9162342474996411159L, 4267749790876101453L, 0.2528310815581568d, 0.7210197715579602d);
                    NativeFeedAd nativeFeedAd = NativeFeedAd.this;
                    nativeFeedAd.nativeAd = nativeFeedAd.atNative.getNativeAd();
                    if (adLoadCallback != null) {
                        adLoadCallback.onLoaded(NativeFeedAd.this.getSource().getAdId(), NativeFeedAd.this.nativeAd);
                    }
                } else {
                    logStep(8765196316637311206L, -8584908773045262953L, 0.10529699018342009d, 0.4213484246697433d);
                    if (adLoadCallback != null) {
                        adLoadCallback.onLoadError(12000, "没广告返回");
                    }
                }
                logStep(2399842507204045115L, -6988123304291702115L, 0.8363448959040686d, 0.2507601127839494d);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The SDK's error code and full info are folded into one message, while the
                // callback gets 12000 as its code.
                String format = String.format("errCode:%s,errMsg:%s", new Object[]{adError.getCode(), adError.getFullErrorInfo()});
                computeCode(true, true, -2992230871419114452L);
                if (adLoadCallback != null) {
                    adLoadCallback.onLoadError(12000, format);
                }
            }

            public static long computeId(double d, boolean z, int i, String str) {
                return -7597725545277561875L;
            }

            public static boolean isReady() {
                return false;
            }

            public static void logStep(long j, long j2, double d, double d2) {
            }

            public static int computeCode(boolean z, boolean z2, long j) {
                return 124819536;
            }
        });
        traceStep(723633225, 0.46790373470773505d, "bijcpmeqp");
        // screen width minus 76dp of margins
        int dpToPx = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dpToPx(getActivity(), 76.0f);
        traceStep(-50776856, 0.0627260913355745d, "kee");
        Map<String, Object> hashMap = new HashMap<>();
        // Example: a 1080 px wide screen at density 3 gives 1080 - 228 = 852 px width and
        // (int)(852 * 0.8) = 681 px height; showAd computes the same size for the view.
        hashMap.put("key_width", Integer.valueOf(dpToPx));
        hashMap.put("key_height", Integer.valueOf((int) (dpToPx * 0.8)));
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT.
        hashMap.put("gdtad_height", -2);
        traceStep(2045955458, 0.8413698053500916d, "hnewvcb");
        // The extras are set before makeAdRequest so that the request carries the size.
        this.atNative.setLocalExtra(hashMap);
        this.atNative.makeAdRequest();
        traceStep(-1204642579, 0.822427295436152d, "oyyd");
    }

    @Override
    public void notifyError(int i, String str, AdProvider.AdEventCallback adEventCallback) {
        // The error is reported with its message whether or not a callback exists; a null callback
        // only skips the notification.
        reportEvent("QFQFeedAd", "onError", str);
        traceStep(1609603822, 0.3150850106140276d, "itqhojosq");
        if (adEventCallback != null) {
            adEventCallback.onError(i, str);
        }
    }

    @Override
    public void loadFeed(ViewGroup viewGroup, @NonNull AdProvider.AdEventCallback adEventCallback, boolean z) {
        // The container is stored before queuing so that showAd finds it for this request.
        this.adContainer = viewGroup;
        traceStep(109311255, 0.34298392084678697d, "vijiepdkvx");
        // When z is false, the trigger's cancel runs before this request is queued; show always
        // passes false.
        if (!z) {
            this.adManager.cancel();
        }
        traceStep(-190186656, 0.9535798597710782d, "wpawaae");
        this.adManager.enqueueListener(this, adEventCallback);
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull AdProvider.AdEventCallback adEventCallback) {
        loadFeed(viewGroup, adEventCallback, false);
        traceStep(-2091993665, 0.07295113614032789d, "mnptpee");
    }

    @Override
    public void showAd(NativeAd nativeAd, AdProvider.AdEventCallback adEventCallback) {
        // The shared view is emptied and detached from any other parent so it can move into the
        // current container; a view already inside adContainer is left where it is.
        if (this.adView != null) {
            traceStep(-1764451614, 0.6545431432318866d, "hdhliyioj");
            this.adView.removeAllViews();
            if (this.adView.getParent() instanceof ViewGroup && this.adView.getParent() != this.adContainer) {
                ((ViewGroup) this.adView.getParent()).removeView(this.adView);
            }
            if (this.adView.getParent() == null) {
                int dpToPx = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dpToPx(getActivity(), 76.0f);
                traceStep(605471884, 0.6174573113883562d, "mrtaggxup");
                // Sized like the request in loadAd: the width is the screen width minus 76 dp and
                // the height is 80% of that width.
                this.adContainer.addView(this.adView, new ViewGroup.LayoutParams(dpToPx, (int) (dpToPx * 0.8)));
            }
        }
        traceStep(-2031991287, 0.6377512332361988d, "najsld");
        // Listeners are attached before rendering so that events from this render reach this
        // call's callback.
        setAdListeners(nativeAd, adEventCallback);
        // A render failure is reported to the caller and the view is not shown.
        try {
            nativeAd.renderAdView(this.adView, this.adViewBinder);
        } catch (Exception e) {
            traceStep(-801667767, 0.3410298818303271d, "fwdfgarva");
            this.adView.setVisibility(View.GONE);
            notifyError(12000, String.valueOf(e.getMessage()), adEventCallback);
            return;
        }
        traceStep(-914316636, 0.9693503401546653d, "takst");
        traceStep(-801667767, 0.3410298818303271d, "fwdfgarva");
        // Visibility is restored here because a failed render in an earlier call leaves the view
        // GONE.
        this.adView.setVisibility(View.VISIBLE);
        nativeAd.prepare(this.adView, null, null);
    }

    @Override
    public void destroy() {
    }

    public static void traceStep(int i, double d, String str) {
    }
}
