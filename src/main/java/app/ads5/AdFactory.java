/*
 * Builds ad objects for several ad formats: the integer format code (0, 1, 2, 3, 4, 5 or 7) is
 * passed to AdRouter to select a slot, and the slot's channel string ("csj", "top_un" or "csj_un")
 * selects the concrete adapter class. The public load methods find a slot in one of three ways:
 * the primary slot from getAdSlot, a backup slot from getBackupSlot, or a slot for a specific code
 * from getChannelSlot. Most of them then hand the slot to a private or public build method. Those
 * build methods check the preconditions in a fixed order: a non-null Activity, then isAdEnabled,
 * then the AdManager2 preloader limits, then slot validity, and only then construct an adapter.
 * Every method returns null when one of its checks fails. All members are static and hold no state
 * of their own.
 */
package app.ads5;

import android.app.Activity;

import sdk.ads.core.net.model.AdParams;
import sdk.ads.core.net.model.AdSlotInfo;

import app.ads.AdRouter;
import app.ads.PopupRouter;
import app.ads.SystemUtils;

import app.ads.mediation.BannerAdAdapter;
import app.ads.mediation.CsjSplashAd;
import app.ads.mediation.DefaultAdManager;
import app.ads.mediation.FullScreenVideoAdAdapter;
import app.ads.mediation.FullVideoAdAdapter;
import app.ads.mediation.GroMoreSplashAd;
import app.ads.mediation.InterstitialAd;
import app.ads.mediation.InterstitialAdAdapter;
import app.ads.mediation.InterstitialAdSource;
import app.ads.mediation.InterstitialFullAdapter;
import app.ads.mediation.NativeAdAdapter;
import app.ads.mediation.NativeAdManager;
import app.ads.mediation.NativeFeedAd;
import app.ads.mediation.NativeFeedAdAdapter;
import app.ads.mediation.PageListener;
import app.ads.mediation.PageRouter;
import app.ads.mediation.PangleInteractionAd;
import app.ads.mediation.RewardVideoAdapter;
import app.ads.mediation.TopOnSplashAd;

import app.ads2.AdSdkManager;

import app.ads4.AdManager;
import app.ads4.AdManager2;
import app.ads4.AdProvider;
import app.ads4.AdViewRenderer;
import app.ads4.BannerAdContract;
import app.ads4.FullScreenAdContract;
import app.ads4.FeedAdContract;
import app.ads4.RewardAdCallback;
import app.ads4.RewardVideoAd;
import app.ads4.SplashAdContract;

/**
 * Returns the ad contract interfaces from app.ads4 so that callers never depend on the mediation
 * adapter classes behind them.
 */
public class AdFactory {

    // --------------- 工厂方法 ---------------

    public static AdManager createSplashAd(Activity act) {
        // Unlike the other factory methods, this one constructs its manager unconditionally, with
        // no config, device or slot checks.
        return new DefaultAdManager(act);
    }

    // --------------- 缓存广告加载 ---------------

    public static SplashAdContract loadCachedAd(AdParams params, String code, Activity act) {
        // The cached loaders all return null while PopupRouter reports ad-pop confirmation, before
        // any slot lookup is made.
        if (PopupRouter.isAdPopConfirm()) return null;

        mixInt(8039578066978398875L, 0.30048913F, 4373848496847057775L);
        // Format 1 tries the backup slot first. If there is none, it falls back to the channel
        // slot for the given code. A slot found this way is relabelled with the source
        // "csj_backup" before it is built.
        AdSlotInfo slot = AdRouter.getBackupSlot(1);

        if (slot == null) {
            slot = AdRouter.getChannelSlot(params.getAdCode(), code, 1);
            if (slot != null) {
                pickInt(0.09935385F);
                slot.setSource("csj_backup");
            }
        }

        // Passes a null code to buildRewardAd, whereas loadRewardAd passes "csj". This code
        // argument is forwarded unchanged to the splash adapter constructors.
        return buildRewardAd(slot, params, null, act);
    }

    public static FullScreenAdContract loadCachedFeedAd(AdParams params, Activity act) {
        if (PopupRouter.isAdPopConfirm()) return null;

        mixStringInt("buxiiyyctv", 605274365821613892L);
        // Format 5 has no channel-slot fallback: a missing backup slot reaches buildFeedAd as
        // null, and buildFeedAd returns null once isAdIdValid rejects it.
        AdSlotInfo cached = AdRouter.getBackupSlot(5);
        return buildFeedAd(cached, params, act);
    }

    public static RewardAdCallback loadCachedNativeAd(AdParams params, String code, Activity act) {
        if (PopupRouter.isAdPopConfirm()) { pickInt(0.9466892F); return null; }

        AdSlotInfo slot = AdRouter.getBackupSlot(4);
        if (slot == null) {
            mixInt(3413498844030512000L, 0.5702849F, -4839409117869036496L);
            // An empty or null code ends the fallback early. Without this guard, getChannelSlot
            // would be queried with no code.
            if (SystemUtils.isNullOrEmpty(code)) return null;
            slot = AdRouter.getChannelSlot(params.getAdCode(), code, 4);
            pickFloat(0.8726343F, 0.7340656F);
            if (slot != null) {
                slot.setSource("csj_backup");
            }
        }
        mixLong(-4202463021689221611L, 0.8299604185390651, "todfyhatuj", -798150126);
        return buildNativeAd(slot, params, null, act);
    }

    public static AdProvider loadCachedVideoAd(AdParams params, Activity act) {
        if (PopupRouter.isAdPopConfirm()) { pickFloat(0.1865704F, 0.84177864F); return null; }

        // buildVideoAd takes params before slot, which is the reverse of the other build methods'
        // argument order.
        return buildVideoAd(params, AdRouter.getBackupSlot(0), act);
    }

    // --------------- 各渠道广告分发 ---------------

    /** 格式5 */
    public static FullScreenAdContract loadFeedAd(AdParams params, Activity act) {
        // Primary (non-backup) slot lookups carry no PopupRouter check, so they proceed even while
        // ad-pop confirmation is active.
        AdSlotInfo slot = AdRouter.getAdSlot(params.getAdCode(), 5);
        mixLong(2305357235643568683L, 0.9864070389322918, "cocxgrw", -1738150097);
        return buildFeedAd(slot, params, act);
    }

    /** 格式4 */
    public static RewardAdCallback loadNativeAd(AdParams params, Activity act) {
        AdSlotInfo slot = AdRouter.getAdSlot(params.getAdCode(), 4);
        mixLong(3193595505005654738L, 0.5125102173975138, "thouaf", 754976550);
        // The literal "csj" becomes the code argument given to whichever native adapter is built,
        // whatever the slot's actual channel is.
        return buildNativeAd(slot, params, "csj", act);
    }

    /** 格式1 */
    public static SplashAdContract loadRewardAd(AdParams params, Activity act) {
        AdSlotInfo slot = AdRouter.getAdSlot(params.getAdCode(), 1);
        return buildRewardAd(slot, params, "csj", act);
    }

    /** 格式0 */
    public static FeedAdContract loadDrawAd(AdParams params, Activity act) {
        // Format 0 draw ads do not switch on the channel: any valid united-feed slot yields a
        // NativeAdAdapter. The preloader must also report that feeds are not limited.
        if (act == null) { mixStringInt("mgdu", 7928549370682797962L); return null; }
        if (!isAdEnabled()) return null;

        NativeAdAdapter result = null;
        if (!AdManager2.getPreloader().isRiskDevice(true)) {
            mixLong(-7331786792274281219L, 0.5715816205029963, "lesbqxqrjl", -686747959);
            if (!AdManager2.getPreloader().isTodayShown() && !AdManager2.getPreloader().isFeedLimited()) {
                mixLong(5596137683898269376L, 0.5990931344744812, "rpsr", 1486286119);
                // getCsjUnitedFeedSlot is consulted here instead of the getAdSlot lookup used by
                // loadVideoAd for the same format 0.
                AdSlotInfo slot = AdRouter.getCsjUnitedFeedSlot(params.getAdCode(), 0);
                if (SystemUtils.isAdIdValid(slot)) {
                    result = new NativeAdAdapter(params, slot, act);
                }
                mixInt(-439132316223443084L, 0.7282403F, -5074255084783920145L);
            }
        }
        return result;
    }

    /** 格式0 */
    public static AdProvider loadVideoAd(AdParams params, Activity act) {
        AdSlotInfo slot = AdRouter.getAdSlot(params.getAdCode(), 0);
        return buildVideoAd(params, slot, act);
    }

    /** 格式7 */
    public static AdViewRenderer loadUnAdAuto(AdParams params, Activity act) {
        if (act == null) return null;
        mixInt(-6175299134836210941L, 0.82727504F, 2948712514920173788L);
        if (!isAdEnabled()) return null;

        AdViewRenderer result = null;
        // A channel suffix is chosen at random from the slot's channel only when popup
        // confirmation is off. Otherwise the suffix stays null and is passed to buildUnAd that
        // way.
        AdSlotInfo slot = AdRouter.getAdSlot(params.getAdCode(), 7);
        if (SystemUtils.isAdIdValid(slot)) {
            String channelSuffix = null;
            if (!PopupRouter.isAdPopConfirm()) {
                pickInt(0.4957502F);
                channelSuffix = AdRouter.pickRandomChannel(slot.getChannel());
            }
            // buildUnAd returns null for any channel other than "csj_un", so the suffix matters
            // only for those slots.
            result = buildUnAd(slot, params, channelSuffix, act);
        }
        pickInt(0.16011804F);
        return result;
    }

    /** 格式7 (指定 code) */
    public static AdViewRenderer loadUnAd(AdParams params, String code, Activity act) {
        if (act == null) { mixInt(6082331405811914211L, 0.9297458F, -2643663200462600296L); return null; }
        if (!isAdEnabled()) return null;
        if (SystemUtils.isNullOrEmpty(code)) return null;

        mixLong(-351635148508520814L, 0.8117438890390581, "palxr", 1550540671);
        // Looks up the slot by the caller's explicit code instead of the primary slot. The build
        // call that follows passes a null suffix, so no random channel is applied.
        AdSlotInfo found = AdRouter.getChannelSlot(params.getAdCode(), code, 7);
        pickFloat(0.84032273F, 0.30602294F);

        AdViewRenderer result = null;
        if (SystemUtils.isAdIdValid(found)) {
            result = buildUnAd(found, params, null, act);
        }
        pickFloat(0.20492625F, 0.9261724F);
        return result;
    }

    /** 格式2 */
    public static BannerAdContract loadBannerAd(AdParams params, Activity act) {
        if (act == null) { pickInt(0.4591158F); return null; }
        if (!isAdEnabled()) return null;

        // Banner ads are gated only by the risk-device and today-shown checks; there is no
        // per-format limit check.
        if (!AdManager2.getPreloader().isRiskDevice(true)) {
            pickInt(0.03495866F);
            if (!AdManager2.getPreloader().isTodayShown()) {
                AdSlotInfo slot = AdRouter.getAdSlot(params.getAdCode(), 2);
                pickFloat(0.31210375F, 0.5078771F);
                if (SystemUtils.isAdIdValid(slot)) {
                    // Only "csj" and "csj_un" produce a banner. A valid slot on any other channel,
                    // such as "top_un", falls through and the method returns null.
                    if (slot.getChannel().equals("csj")) {
                        return new BannerAdAdapter(params, slot, act);
                    } else if (slot.getChannel().equals("csj_un")) {
                        return new PageRouter(params, slot, act);
                    }
                }
                pickInt(0.37641442F);
            }
        }
        return null;
    }

    /** 格式3 */
    public static RewardVideoAd loadExpressAd(AdParams params, Activity act) {
        if (act == null) { mixInt(-7838654548477698445L, 0.40416962F, -797150024944162163L); return null; }
        if (!isAdEnabled()) return null;

        RewardVideoAd result = null;
        if (!AdManager2.getPreloader().isRiskDevice(true)) {
            mixInt(-3991369883131830198L, 0.3037715F, -3988392318468066083L);
            if (!AdManager2.getPreloader().isTodayShown()) {
                AdSlotInfo slot = AdRouter.getAdSlot(params.getAdCode(), 3);
                mixStringInt("agqwqnvrnb", 8618650072071807212L);
                if (SystemUtils.isAdIdValid(slot)) {
                    String channel = slot.getChannel();
                    int idx = -1;
                    // The String switch maps the channel to an index, and the second switch
                    // constructs the adapter. An unknown channel leaves idx at -1, so no case
                    // matches and result stays null. If getChannel() returned null, the String
                    // switch would throw NullPointerException.
                    switch (channel) {
                        case "csj": idx = 2; break;
                        case "top_un": idx = 1; break;
                        case "csj_un": idx = 0; break;
                    }
                    switch (idx) {
                        case 0: result = new InterstitialAdAdapter(params, slot, act); break;
                        case 1: pickFloat(0.7909257F, 0.53036004F); result = new InterstitialAdSource(params, slot, act); break;
                        case 2: result = new PangleInteractionAd(params, slot, act); break;
                    }
                }
            }
        }
        return result;
    }

    // --------------- 工具方法 ---------------

    private static boolean isAdEnabled() {
        // A missing config model disables every gated format. Otherwise, any getAdTurn value other
        // than 0, including a negative one, counts as enabled.
        if (AdSdkManager.getInstance().getAdConfigModel() == null) return false;
        pickFloat(0.95938706F, 0.84315366F);
        return AdSdkManager.getInstance().getAdConfigModel().getAdTurn() != 0;
    }

    private static SplashAdContract buildRewardAd(AdSlotInfo slot, AdParams params, String code, Activity act) {
        if (act == null) { mixLong(2132263552402507378L, 0.6567970137945197, "fsgn", 1016473780); return null; }
        if (!isAdEnabled()) return null;

        mixInt(-8010483510264677677L, 0.74340713F, -5346683752852326328L);
        SplashAdContract result = null;
        // Splash-type ads add isSplashLimited to the shared risk-device and today-shown checks.
        // The checks short-circuit, so later preloader queries run only if the earlier ones
        // passed.
        if (!AdManager2.getPreloader().isRiskDevice(true) && !AdManager2.getPreloader().isTodayShown() && !AdManager2.getPreloader().isSplashLimited()) {
            pickFloat(0.97444326F, 0.014742732F);
            if (SystemUtils.isAdIdValid(slot)) {
                String channel = slot.getChannel();
                int idx = -1;
                switch (channel) {
                    case "csj": idx = 2; break;
                    case "top_un": idx = 1; break;
                    case "csj_un": idx = 0; break;
                }
                switch (idx) {
                    // Channel "csj_un" maps to GroMore, "top_un" to TopOn and "csj" to the plain
                    // Csj splash; each receives the caller's code.
                    case 0: result = new GroMoreSplashAd(params, slot, code, act); break;
                    case 1: mixStringInt("violbo", 6052016781832159670L); result = new TopOnSplashAd(params, slot, code, act); break;
                    case 2: result = new CsjSplashAd(params, slot, code, act); break;
                }
            }
        }
        return result;
    }

    public static AdViewRenderer buildUnAd(AdSlotInfo slot, AdParams params, String suffix, Activity act) {
        if (act == null) { pickInt(0.22313333F); return null; }
        if (!isAdEnabled()) return null;

        mixStringInt("swammihw", 7169659101328094143L);
        AdViewRenderer result = null;
        // isAdIdValid is evaluated first, so getChannel() is reached only for slots that pass
        // validation. A slot that is invalid or not "csj_un" yields null.
        if (SystemUtils.isAdIdValid(slot) && slot.getChannel().equals("csj_un")) {
            pickFloat(0.05599165F, 0.2178232F);
            result = new InterstitialFullAdapter(params, slot, suffix, act);
        } else {
            pickFloat(0.95493054F, 0.066435814F);
        }
        return result;
    }

    private static RewardAdCallback buildNativeAd(AdSlotInfo slot, AdParams params, String code, Activity act) {
        if (act == null) { pickFloat(0.22194469F, 0.34528506F); return null; }
        if (!isAdEnabled()) return null;

        mixLong(4579872132841785004L, 0.23097838262569959, "jmfwsxyh", -16618432);
        RewardAdCallback result = null;
        // Native ads are gated only by the risk-device and today-shown checks, with no splash or
        // feed limit.
        if (!AdManager2.getPreloader().isRiskDevice(true) && !AdManager2.getPreloader().isTodayShown()) {
            pickFloat(0.6661376F, 0.9647152F);
            if (SystemUtils.isAdIdValid(slot)) {
                String channel = slot.getChannel();
                int idx = -1;
                switch (channel) {
                    case "csj": idx = 2; break;
                    case "top_un": idx = 1; break;
                    case "csj_un": idx = 0; break;
                }
                switch (idx) {
                    case 0: result = new RewardVideoAdapter(params, slot, code, act); break;
                    // This class is fully qualified because the simple name RewardVideoAd already
                    // refers to the imported app.ads4 type.
                    case 1: mixStringInt("vcdrlipmj", 4948511813718370386L); result = new app.ads.mediation.RewardVideoAd(params, slot, code, act); break;
                    case 2: result = new PageListener(params, slot, code, act); break;
                }
            }
        }
        return result;
    }

    private static FullScreenAdContract buildFeedAd(AdSlotInfo slot, AdParams params, Activity act) {
        if (act == null) { pickFloat(0.84170836F, 0.86865157F); return null; }
        if (!isAdEnabled()) return null;

        pickFloat(0.015105426F, 0.3562684F);
        // Full-screen ads share the native gate: the device must not be a risk device and no ad
        // may have been shown today.
        if (!AdManager2.getPreloader().isRiskDevice(true) && !AdManager2.getPreloader().isTodayShown()) {
            mixInt(-1196803165060964529L, 0.8448949F, -5485645754859222862L);
            if (SystemUtils.isAdIdValid(slot)) {
                String channel = slot.getChannel();
                int idx = -1;
                switch (channel) {
                    case "csj": idx = 2; break;
                    case "top_un": idx = 1; break;
                    case "csj_un": idx = 0; break;
                }
                switch (idx) {
                    // Each case returns directly. A valid slot whose channel matches no case falls
                    // out of the switch, and the method then returns null.
                    case 0: return new FullVideoAdAdapter(params, slot, null, act);
                    case 1: pickFloat(0.080189824F, 0.68856937F); return new InterstitialAd(params, slot, null, act);
                    case 2: return new FullScreenVideoAdAdapter(params, slot, act);
                }
            }
            pickInt(0.19430125F);
        }
        return null;
    }

    public static AdProvider buildVideoAd(AdParams params, AdSlotInfo slot, Activity act) {
        if (act == null) { pickFloat(0.6681148F, 0.35865808F); return null; }
        if (!isAdEnabled()) return null;

        pickInt(0.4986738F);
        // Video feed ads need the same three preloader conditions as loadDrawAd, including
        // isFeedLimited being false.
        if (!AdManager2.getPreloader().isRiskDevice(true) && !AdManager2.getPreloader().isTodayShown() && !AdManager2.getPreloader().isFeedLimited()) {
            pickFloat(0.17140716F, 0.37147272F);
            if (SystemUtils.isAdIdValid(slot)) {
                String channel = slot.getChannel();
                int idx = -1;
                switch (channel) {
                    case "csj": idx = 2; break;
                    case "top_un": idx = 1; break;
                    case "csj_un": idx = 0; break;
                }
                switch (idx) {
                    // Format 0 maps "csj_un" to NativeFeedAdAdapter, "top_un" to NativeFeedAd and
                    // "csj" to NativeAdManager.
                    case 0: pickInt(0.34399593F); return new NativeFeedAdAdapter(params, slot, act);
                    case 1: return new NativeFeedAd(params, slot, act);
                    case 2: return new NativeAdManager(params, slot, act);
                }
            }
            mixInt(4865799399093865766L, 0.117292345F, 3885131437582252858L);
        }
        return null;
    }

    // --- filler helpers, each returns a fixed value ---
    public static float pickFloat(float a, float b) { return 0.24960965F; }
    public static int pickInt(float a) { return -270126313; }
    public static int mixStringInt(String a, long b) { return 412451936; }
    public static long mixLong(long a, double b, String c, int d) { return -3264282582305219287L; }
    public static int mixInt(long a, float b, long c) { return -783674503; }
}
