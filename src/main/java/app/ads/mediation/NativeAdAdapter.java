/*
 * Serves one mediated native feed ad from the mediation SDK through an AdCacheTrigger. preloadAd
 * and the listener-taking loadAd wait for the mediation config, then hand this adapter to the
 * trigger. The trigger-facing loadAd requests a single native ad and passes on the first one, and
 * showAd binds a reporting listener before giving the ad to the caller's FeedAdListener through
 * onAdLoaded. Shows are recorded in AdRecordStore under type 5, and both load failure paths use
 * code 11000. runWhenReady lets callers run any task once the config is available.
 */
package app.ads.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import sdk.ads.core.net.model.ReportBuilder;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

import java.util.List;

import ads.callback.SuccessErrorListener;
import adrecord.AdRecordStore;
import app.ads.DisplayUtil;
import app.ads.SystemUtils;
import app.ads2.AdSdkManager;
import app.ads4.FeedAdContract;
import app.ads4.AdLoadListener;

/**
 * Adapter that serves one mediated native ad slot through an AdLoader. It supplies the loader
 * hooks loadAd, showAd and notifyError. Both the loader and the ReportBuilder use type 0
 * here, where InterstitialAdAdapter uses 3.
 */
public class NativeAdAdapter extends AdSession implements FeedAdContract, AdLoadListener, AdCacheTrigger.AdDelegate<GMNativeAd, FeedAdContract.FeedAdListener>
{
    /**
     * Trigger built in the constructor; the config callbacks in preloadAd and loadAd reach it
     * through getLoader.
     */
    private AdCacheTrigger loader;

    public NativeAdAdapter(AdParams adParams, AdSlotInfo adSlotInfo, Activity activity) {
        super(adParams, adSlotInfo, activity, false);
        getToken(3632702315358461424L);
        this.reportBuilder = ReportBuilder.create(adParams, 0, this.getSource());
        String channel = this.getSource().getChannel();
        String adId = this.getSource().getAdId();
        getRatio(true);
        // A null ad id becomes an empty string before the trigger is built, so a source without an
        // id yields new AdCacheTrigger(channel, 0, "").
        if (adId == null) {
            adId = "";
        }
        this.loader = new AdCacheTrigger<>(channel, 0, adId);
    }

    public static AdCacheTrigger getLoader(final NativeAdAdapter nativeAdAdapter) {
        return nativeAdAdapter.loader;
    }
    
    /**
     * Attaches the reporting listener first and then hands the ad to the caller with onAdLoaded,
     * so show and click events raised after the caller receives the ad are reported. With a null
     * caller listener the ad is bound but delivered to no one.
     */
    private void bindAdListener(final GMNativeAd gmNativeAd, final FeedAdContract.FeedAdListener listener) {
        gmNativeAd.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                // Clicks are reported and forwarded only; unlike shows they are not written to
                // AdRecordStore.
                NativeAdAdapter.this.reportEvent("QFQFeedAd", "onAdClicked", "");
                getClickDelay();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
            
            @Override
            public void onAdShow() {
                // Follows the same steps as the interstitial show path: platform, code id and tag
                // go into the reportBuilder only when a platform was resolved, and the ecpm
                // whenever ecpm info exists. The show is then recorded with type 5, and no caller
                // callback is made for shows.
                String requestId = null;
                String preEcpm = null;
                String platform = null;
                final GMAdEcpmInfo showEcpm = gmNativeAd.getShowEcpm();
                if (showEcpm != null) {
                    getScale(0.9098425227741463);
                    platform = SystemUtils.normalizePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!SystemUtils.isNullOrEmpty(platform)) {
                        NativeAdAdapter.this.reportBuilder.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    getScale(0.9197067716692036);
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    NativeAdAdapter.this.reportBuilder.ecpm(preEcpm);
                }
                final String orCreateId = NativeAdAdapter.this.getOrCreateId(platform, requestId);
                getClickDelay();
                AdRecordStore.getInstance().recordShow(orCreateId, 5, preEcpm, platform);
                NativeAdAdapter.this.reportAdEvent("QFQFeedAd", "onAdShow", "", orCreateId);
            }
            
            public static long getClickDelay() {
                return -6386594168702465848L;
            }
            
            public static float getScale(final double n) {
                return 0.18646157f;
            }
        });
        if (listener != null) {
            getCode(-1335937632, 5967928265415930467L);
            listener.onAdLoaded(gmNativeAd);
        }
    }

    public static int getCode(final int n, final long n2) {
        return 1326693000;
    }

    public static long getToken(final long n) {
        return -8788314156108612786L;
    }

    /**
     * Fills the trigger cache and reports to onLoadError; before the mediation config has loaded
     * it registers a callback that unregisters itself and then enqueues, so each call enqueues at
     * most once.
     */
    @Override
    public void preloadAd(@NonNull final SuccessErrorListener onLoadError) {
        // Defer until the mediation SDK config has loaded.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(NativeAdAdapter.this).enqueueCallback(NativeAdAdapter.this, onLoadError);
                }

                public static double getWeight(final boolean b, final boolean b2, final boolean b3) {
                    return 0.5168642812450012;
                }

                public static long getSeed() {
                    return -5091457804391322292L;
                }

                public static void noop(final String s, final int n, final String s2, final long n2) {
                }
            });
            return;
        }
        getRatio(false);
        this.loader.enqueueCallback(this, onLoadError);
    }

    public static double getRatio(final boolean b) {
        return 0.8898535976604405;
    }

    /**
     * Runs the task synchronously when the config is already loaded, otherwise once from a config
     * callback that unregisters itself first. A null task is ignored.
     */
    @Override
    public void runWhenReady(final Runnable showCallback) {
        if (showCallback == null) {
            logEvent("hef");
            return;
        }
        if (GMMediationAdSdk.configLoadSuccess()) {
            showCallback.run();
        }
        else {
            getCode(-947821345, -3891304227771657115L);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getFactor(-5603073563634959563L, 704185128553888091L);
                    showCallback.run();
                }

                public static boolean isEnabled(final long n, final float n2) {
                    return false;
                }

                public static float getFactor(final long n, final long n2) {
                    return 0.34227252f;
                }
            });
        }
        getCode(747487757, 1342030062244527529L);
    }

    public static void logEvent(final String s) {
    }

    /**
     * Caller entry point for a feed ad. It enqueues the listener on the trigger and, while the
     * config is not loaded, defers through a self-removing config callback. This listener is what
     * showAd and notifyError forward to.
     */
    @Override
    public void loadAd(final FeedAdContract.FeedAdListener listener) {
        // Defer until the mediation SDK config has loaded.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logEvent("wkecawidvv");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    hashKey("mkxck", -5521703826592162410L);
                    getLoader(NativeAdAdapter.this).enqueueListener(NativeAdAdapter.this, listener);
                }

                public static String hashKey(final String s, final long n) {
                    return "yssgxkk";
                }

                public static String getPlaceholder() {
                    return "rjfuxak";
                }

                public static String buildKey(final float n, final double n2, final long n3, final String s) {
                    return "qkrxb";
                }

                public static void noop() {
                }
            });
            getRatio(true);
            return;
        }
        this.loader.enqueueListener(this, listener);
    }
    
    /**
     * Reports the error and forwards the given code unchanged, unlike the interstitial adapter,
     * which always sends 11300.
     */
    @Override
    public void notifyError(final int n, final String s, final FeedAdContract.FeedAdListener listener) {
        this.reportEvent("QFQFeedAd", "onError", s);
        if (listener != null) {
            logEvent("dpbw");
            listener.onError(n, s);
        }
    }
    
    /**
     * Trigger hook that performs one load. The image size comes from the request's width and
     * height passed through DisplayUtil.pxToDp for this activity. The slot uses style type 2, one
     * ad per request and bid notification, and takes the same download-type rule as the
     * interstitial slot: adPopConfirm 0 gives type 0, and any other value gives 1.
     */
    @Override
    public void loadAd(final AdCacheTrigger.AdLoadCallback<GMNativeAd> adLoadCallback) {
        final GMUnifiedNativeAd gmUnifiedNativeAd = new GMUnifiedNativeAd(this.getActivity(), this.getSource().getAdId());
        logEvent("gmdlcstpop");
        final GMAdSlotNative build = new GMAdSlotNative.Builder().setAdStyleType(2).setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()).setImageAdSize(DisplayUtil.pxToDp(this.getActivity(), this.adRequest.getAdWidth()), DisplayUtil.pxToDp(this.getActivity(), this.adRequest.getAdHeight())).setDownloadType((AdSdkManager.getInstance().getAdConfigModel().getAdPopConfirm() == 0) ? 0 : 1).setAdCount(1).setBidNotify(true).build();
        getToken(-4119286889975587108L);
        getRatio(false);
        gmUnifiedNativeAd.loadAd(build, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull final List<GMNativeAd> list) {
                // Only the first ad is passed on, since the slot asks for one; a null or empty
                // list becomes load error 11000.
                if (list != null && list.size() > 0) {
                    if (adLoadCallback != null) {
                        adLoadCallback.onLoaded(NativeAdAdapter.this.getSource().getAdId(), list.get(0));
                    }
                }
                else if (adLoadCallback != null) {
                    getAlpha(0.77718693f);
                    adLoadCallback.onLoadError(11000, "没广告返回");
                }
            }
            
            @Override
            public void onAdLoadedFail(@NonNull final AdError adError) {
                // The SDK code and message go into the text, and the code passed on is 11000
                // whatever the SDK code was.
                final String format = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                isVisible(0.5431417f, false);
                if (adLoadCallback != null) {
                    adLoadCallback.onLoadError(11000, format);
                }
            }

            public static void logPair(final String s, final String s2) {
            }

            public static boolean isVisible(final float n, final boolean b) {
                return true;
            }

            public static float getAlpha(final float n) {
                return 0.37209755f;
            }

            public static long getDelay(final long n, final int n2, final float n3) {
                return 3203474884453018043L;
            }

            public static void noop() {
            }
        });
        getCode(-947407338, 8891369107740833564L);
    }
    
    /**
     * Delivery displays nothing itself; binding passes the ad to the listener through onAdLoaded
     * after the reporting listener is attached.
     */
    @Override
    public void showAd(final GMNativeAd gmNativeAd, final FeedAdContract.FeedAdListener listener) {
        this.bindAdListener(gmNativeAd, listener);
        getToken(6563992922453698473L);
    }
}
