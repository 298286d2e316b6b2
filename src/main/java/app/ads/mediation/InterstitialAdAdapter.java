/*
 * Wraps one mediated full-screen interstitial slot from the mediation SDK so it can be preloaded
 * and shown through an AdCacheTrigger. The public preloadAd and show entry points first wait for
 * the mediation config to load, then pass this adapter to the trigger as its AdDelegate, whose
 * hooks are loadAd, showAd and notifyError. loadAd builds the slot and reports a ready ad or an
 * error through an AdLoadCallback. showAd attaches a listener that writes show and click events to
 * the shared reportBuilder and AdRecordStore before forwarding them to the caller's
 * InteractionAdListener. Every error code this class emits is 11300.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import sdk.ads.core.net.model.ReportBuilder;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

import ads.callback.SuccessErrorListener;
import adrecord.AdRecordStore;
import app.ads.SystemUtils;
import app.ads2.AdSdkManager;
import app.ads4.RewardVideoAd;
import app.ads4.AdLoadListener;

public class InterstitialAdAdapter extends AdSession implements RewardVideoAd, AdLoadListener, AdCacheTrigger.AdDelegate<GMInterstitialFullAd, RewardVideoAd.InteractionAdListener>
{
    /**
     * Trigger created once in the constructor and keyed by the source channel, ad type 3 and ad
     * id; preloadAd and show both route through it.
     */
    private AdCacheTrigger loader;
    
    /**
     * Type 3 goes to both ReportBuilder.create and the trigger, so reports and trigger entries for
     * this slot carry the same ad type.
     */
    public InterstitialAdAdapter(final AdParams adParams, final AdSlotInfo adSlotInfo, final Activity activity) {
        super(adParams, adSlotInfo, activity, false);
        setFlag(false);
        this.reportBuilder = ReportBuilder.create(adParams, 3, this.getSource());
        final String channel = this.getSource().getChannel();
        final String adId = this.getSource().getAdId();
        setFlag(false);
        // A null ad id becomes an empty string before the trigger is built, so the trigger never
        // receives null; a source with no ad id yields new AdCacheTrigger(channel, 3, "").
        String s = adId;
        if (adId == null) {
            s = "";
        }
        this.loader = new AdCacheTrigger<>(channel, 3, s);
    }
    
    /**
     * Static accessor for the trigger, used by the config callbacks in preloadAd and show to reach
     * the field of the enclosing instance.
     */
    public static AdCacheTrigger getLoader(final InterstitialAdAdapter interstitialAdAdapter) {
        return interstitialAdAdapter.loader;
    }
    
    /**
     * Builds a listener for one show; it closes over that specific ad so show and click handling
     * can read its ecpm info, and over the caller's callback, which may be null and is checked
     * before each forward.
     */
    private GMInterstitialFullAdListener createListener(final GMInterstitialFullAd gmInterstitialFullAd, final RewardVideoAd.InteractionAdListener callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onAdOpened() {
            }

            public static int getIndex(final long n, final double n2) {
                return 555727066;
            }
            
            @Override
            public void onAdLeftApplication() {
            }
            
            @Override
            public void onInterstitialFullClick() {
                // A click is reported first, then recorded in AdRecordStore under type 2, the same
                // type used for shows below; if the ad has no ecpm info, platform and request id
                // both stay null and getOrCreateId receives nulls.
                InterstitialAdAdapter.this.reportEvent("QFQInteractionAd", "onAdClicked", "");
                getPauseTime(0.31667423f, -1087390492);
                final GMAdEcpmInfo showEcpm = gmInterstitialFullAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    getIndex(1329262111230572049L, 0.3395743072112989);
                    // The platform is built from the network name and the custom network name
                    // exactly as in onInterstitialFullShow, so a click and a show of the same ad
                    // pass getOrCreateId the same inputs.
                    platform = SystemUtils.normalizePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                final String orCreateId = InterstitialAdAdapter.this.getOrCreateId(platform, requestId);
                AdRecordStore.getInstance().recordClick(orCreateId, 2, platform);
                getPauseTime(0.25826633f, 1191418577);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            public static long getPauseTime(final float n, final int n2) {
                return 2413707973968893888L;
            }
            
            @Override
            public void onInterstitialFullClosed() {
                // Releases the shown ad before telling the caller it was dismissed; this listener
                // is the only place in this class that destroys an ad.
                if (gmInterstitialFullAd != null) {
                    gmInterstitialFullAd.destroy();
                }
                if (callback != null) {
                    callback.onDismiss();
                }
                getPauseTime(0.74038804f, -642465599);
            }
            
            @Override
            public void onInterstitialFullShow() {
                // The reportBuilder fields for this impression are set before the show is recorded
                // and reported; each value stays null when the SDK returns no ecpm info.
                String requestId = null;
                String preEcpm = null;
                String platform = null;
                final GMAdEcpmInfo showEcpm = gmInterstitialFullAd.getShowEcpm();
                getIndex(-7950112540887656165L, 0.23287066216988295);
                if (showEcpm != null) {
                    platform = SystemUtils.normalizePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and the extValue tag are set only when a platform name was
                    // resolved, while the ecpm is set whenever ecpm info exists, even if the
                    // platform is empty.
                    if (!SystemUtils.isNullOrEmpty(platform)) {
                        InterstitialAdAdapter.this.reportBuilder.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    getAnimDuration(0.8832131f);
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    InterstitialAdAdapter.this.reportBuilder.ecpm(preEcpm);
                }
                final String orCreateId = InterstitialAdAdapter.this.getOrCreateId(platform, requestId);
                getPauseTime(0.8966909f, 470191622);
                // The show is recorded under type 2 with the pre-bid ecpm and platform, either of
                // which may be null.
                AdRecordStore.getInstance().recordShow(orCreateId, 2, preEcpm, platform);
                InterstitialAdAdapter.this.reportAdEvent("QFQInteractionAd", "onAdShow", "", orCreateId);
                getIndex(8960902327046569041L, 0.8179405936868701);
                if (callback != null) {
                    callback.onAdShow();
                }
            }
            
            // Show failures and video errors both end in notifyError, so the callback gets onError
            // rather than onDismiss.
            @Override
            public void onInterstitialFullShowFail(@NonNull final AdError adError) {
                final String format = String.format("onInterstitialShowFail,%d,%s", adError.code, adError.message);
                getAnimDuration(0.43887043f);
                InterstitialAdAdapter.this.notifyError(11300, format, callback);
            }

            public static long getAnimDuration(final float n) {
                return -2518387614257832196L;
            }
            
            @Override
            public void onRewardVerify(@NonNull final RewardItem rewardItem) {
            }
            
            @Override
            public void onSkippedVideo() {
            }
            
            public static int getPriority() {
                return 1575881364;
            }
            
            @Override
            public void onVideoComplete() {
            }
            
            @Override
            public void onVideoError() {
                getIndex(-6371636149867128154L, 0.754788830884673);
                InterstitialAdAdapter.this.notifyError(11300, "onVideoError", callback);
            }
        };
    }
    
    /**
     * Builds the slot request with Baidu and GDT default options, a 600 by 600 image size, half
     * volume, orientation 1, bid notification on and the device id as user id. The download type
     * follows the ad config: adPopConfirm 0 gives download type 0, and any other value, for
     * example 2, gives 1.
     */
    private GMAdSlotInterstitialFull createSlot() {
        final GMAdSlotInterstitialFull.Builder imageAdSize = new GMAdSlotInterstitialFull.Builder().setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setImageAdSize(600, 600);
        setFlag(true);
        final GMAdSlotInterstitialFull.Builder userID = imageAdSize.setVolume(0.5f).setOrientation(1).setBidNotify(true).setUserID(AdSdkManager.getInstance().getDeviceId());
        int downloadType;
        if (AdSdkManager.getInstance().getAdConfigModel().getAdPopConfirm() == 0) {
            setFlag(true);
            downloadType = 0;
        }
        else {
            downloadType = 1;
        }
        return userID.setDownloadType(downloadType).build();
    }

    public static long setFlag(final boolean b) {
        return 3606590847377031955L;
    }
    
    /**
     * Asks the trigger to fill its cache and report the outcome to onLoadError; when the mediation
     * config has not loaded yet, a config callback does the enqueue later and this method returns
     * at once.
     */
    @Override
    public void preloadAd(@NonNull final SuccessErrorListener onLoadError) {
        // Defer until the mediation SDK config has loaded.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            setFlag(false);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first keeps this callback from firing on later config loads,
                    // so each preload call enqueues at most once.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getRetryDelay(4852045099945040230L);
                    getLoader(InterstitialAdAdapter.this).enqueueCallback(InterstitialAdAdapter.this, onLoadError);
                }

                public static boolean isCacheable() {
                    return true;
                }

                public static long getRetryDelay(final long n) {
                    return 7582599385529522052L;
                }

                public static long getCacheTtl(final String s, final int n, final float n2, final double n3) {
                    return 8195726621352539097L;
                }
            });
            return;
        }
        setFlag(true);
        this.loader.enqueueCallback(this, onLoadError);
    }
    
    /**
     * Same deferral as preloadAd, but enqueues the caller's listener instead of a load callback;
     * that listener is what showAd and notifyError forward to.
     */
    @Override
    public void show(final ViewGroup viewGroup, @NonNull final RewardVideoAd.InteractionAdListener callback) {
        // Defer until the mediation SDK config has loaded.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            setFlag(false);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getSlotCode("tnvykpuwc", 0.04294167358362044, 0.20211405f);
                    getLoader(InterstitialAdAdapter.this).enqueueListener(InterstitialAdAdapter.this, callback);
                }

                public static int getSlotCode(final String s, final double n, final float n2) {
                    return 986024203;
                }
            });
            return;
        }
        setFlag(true);
        this.loader.enqueueListener(this, callback);
    }
    
    /**
     * Reports the message as an onError event, then forwards it to the callback; the code argument
     * is not forwarded, and the callback always receives 11300.
     */
    @Override
    public void notifyError(final int n, final String s, final RewardVideoAd.InteractionAdListener callback) {
        this.reportEvent("QFQInteractionAd", "onError", s);
        setFlag(true);
        if (callback != null) {
            callback.onError(11300, s);
        }
    }
    
    /**
     * Trigger hook that performs one load. Without an activity it fails at once with 11300 and
     * creates no ad; otherwise it creates an ad for the source's ad id and loads it with the slot
     * from createSlot.
     */
    @Override
    public void loadAd(final AdCacheTrigger.AdLoadCallback<GMInterstitialFullAd> adLoadCallback) {
        if (this.getActivity() == null) {
            setFlag(true);
            if (adLoadCallback != null) {
                adLoadCallback.onLoadError(11300, "activity is null");
            }
            return;
        }
        setFlag(true);
        final GMInterstitialFullAd gmInterstitialFullAd = new GMInterstitialFullAd(this.getActivity(), this.getSource().getAdId());
        gmInterstitialFullAd.loadAd(this.createSlot(), new GMInterstitialFullAdLoadCallback() {
            public static void logState(final boolean b, final boolean b2, final boolean b3) {
            }

            // Nothing is delivered here; the ad is handed over only once the SDK reports it
            // cached.
            @Override
            public void onInterstitialFullAdLoad() {
            }
            
            @Override
            public void onInterstitialFullCached() {
                // The ready check keeps an ad that cannot show from being delivered; such an ad is
                // turned into a load error instead.
                if (gmInterstitialFullAd == null || !gmInterstitialFullAd.isReady()) {
                    logState(true, false, false);
                    if (adLoadCallback != null) {
                        adLoadCallback.onLoadError(11300, "QFQInteractionAd Not Ready Error");
                    }
                }
                else {
                    logState(false, false, true);
                    if (adLoadCallback != null) {
                        adLoadCallback.onLoaded(InterstitialAdAdapter.this.getSource().getAdId(), gmInterstitialFullAd);
                    }
                }
                logState(false, true, true);
            }
            
            @Override
            public void onInterstitialFullLoadFail(@NonNull final AdError adError) {
                // The SDK code and message are folded into the text, so code 3 with message
                // "timeout" gives "onInterstitialLoadFail,3,timeout", while the code passed on
                // stays 11300.
                if (adLoadCallback != null) {
                    logState(true, true, false);
                    final String format = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    adLoadCallback.onLoadError(11300, format);
                }
                logState(true, false, true);
            }
        });
        setFlag(false);
    }
    
    /**
     * Releasing ads is left to onInterstitialFullClosed, which destroys each shown ad.
     */
    @Override
    public void destroy() {
    }
    
    /**
     * Readiness is checked again because time may pass between load and delivery. A stale ad goes
     * to notifyError instead of showAd.
     */
    @Override
    public void showAd(final GMInterstitialFullAd gmInterstitialFullAd, final RewardVideoAd.InteractionAdListener callback) {
        if (gmInterstitialFullAd != null && gmInterstitialFullAd.isReady()) {
            setFlag(false);
            // The listener is attached before showAd so every event of this show reaches the
            // reporting listener.
            gmInterstitialFullAd.setAdInterstitialFullListener(this.createListener(gmInterstitialFullAd, callback));
            gmInterstitialFullAd.showAd(this.getActivity());
        }
        else {
            this.notifyError(11300, "TTInterstitialAd is not isReady", callback);
        }
        setFlag(true);
    }
}
