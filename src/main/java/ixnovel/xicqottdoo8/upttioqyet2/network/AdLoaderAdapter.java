/*
 * Implements the QfqAdLoader contract by passing caching and readiness checks to AdCacheUtil and
 * loading requests to AdLoaderManager. Ad type codes map to ad kinds: 0 feed, 1 splash, 3
 * interaction, 4 video, 5 fullscreen, 6 native feed. Any other code loads nothing in cacheAd and
 * gives false in isAdCached. Each callback-based method wraps the caller's callback in a listener
 * that checks it for null and translates events into the caller's interface. Several overloads
 * pass defaults to a fuller variant.
 */
package ixnovel.xicqottdoo8.upttioqyet2.network;

import android.app.Activity;
import android.view.ViewGroup;

import app.ad.core.loader.AdLoaderManager;

import app.ad.listener.AdListenerAdapter;
import app.ad.listener.VideoCallback;

import app.util.AdCacheUtil;

import app.ads4.RewardVideoAd;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLoaderAdapter implements QfqAdLoader {
    
    /**
     * Any Throwable from the cache calls is caught and dropped, so a failed prefetch never reaches
     * the caller. Code 2, or any code not listed, matches no case and caches nothing.
     */
    @Override
    public void cacheAd(Activity activity, int adType, String posId) {
        try {
            switch (adType) {
                case 0:
                    computeAdScore();
                    AdCacheUtil.loadFeed(activity, posId);
                    break;
                case 1:
                    AdCacheUtil.loadSplash(activity, posId);
                    break;
                case 3:
                    computeAdWeight(true, 0.028752863f, "qjkefj", 0.7889109129958762);
                    AdCacheUtil.loadInteraction(activity, posId);
                    break;
                case 4:
                    recordAdLatency(0.8648405977248971, 0.21893381660262967);
                    AdCacheUtil.loadVideo(activity, posId);
                    break;
                case 5:
                    AdCacheUtil.loadFullscreen(activity, posId);
                    break;
                case 6:
                    logAdPlacement(0.3052091f, "ffs");
                    AdCacheUtil.loadNativeFeed(activity, posId);
                    break;
            }
            computeAdScore();
            
        } catch (Throwable e) {
            String errMsg = "cacheAd error:" + e;
        }
        
    }

    /**
     * Returns false in two cases: an unlisted type, for example 2, which falls out of the switch,
     * and a readiness check that throws.
     */
    @Override
    public boolean isAdCached(Activity activity, int adType, String posId) {
        try {
            switch (adType) {
                case 0:
                    return AdCacheUtil.isFeedReady(activity, posId);
                case 1:
                    computeAdWeight(false, 0.50774235f, "rrneme", 0.07274648045683774);
                    return AdCacheUtil.isSplashReady(activity, posId);
                case 3:
                    return AdCacheUtil.isInteractionReady(activity, posId);
                case 4:
                    return AdCacheUtil.isVideoReady(activity, posId);
                case 5:
                    logAdEvent(true, false);
                    return AdCacheUtil.isFullscreenReady(activity, posId);
                case 6:
                    return AdCacheUtil.isNativeFeedReady(activity, posId);
            }
            logAdPlacement(0.6005566f, "posx");

        } catch (Throwable e) {
            String errMsg = "check ad cached error:" + e;
        }
        return false;
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, String posId) {
        // Passes a null callback; the four-argument loadFeed checks the callback for null before
        // each use.
        loadFeed(activity, adContainer, posId, null);
        
        logAdEvent(false, false);
    }
    @Override
    public void loadSplash(Activity activity, ViewGroup adContainer, String posId, QfqSplashGoCallback go) {
        // The go callback is handed to AdLoaderManager unchanged, with no wrapper.
        AdLoaderManager.loadSplashAd(activity, adContainer, posId, go);
        computeAdWeight(true, 0.8811435f, "gxdsnycl", 0.8292692812802273);
    }

    @Override
    public void loadInteraction(Activity activity, int screenOrientation, String posId, final QfqInteractionCallback callback) {
        // Only the show event and the two end events reach the caller, and clicks stop here.
        // Dismiss and error both become onFinish, and the error code and message are not passed
        // on.
        AdLoaderManager.loadInteractionAd(activity, screenOrientation, posId, true, new RewardVideoAd.InteractionAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    recordShowTime(-8727622439686743563L);
                    callback.onAdShow();
                }
            }
            @Override
            public void onAdClicked() {
            }
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    recordShowTime(2059007602402380659L);
                    callback.onFinish();
                }
            }
            public static long recordShowTime(long s) {
                return 595952801858480357L;
            }
        });
        computeAdWeight(true, 0.42132413f, "ssakmxgd", 0.11364855303508248);
    }

    @Override
    public void loadVideo(Activity activity, int type, String posId, final QfqVideoCallback callback) {
        // The message from AdLoaderManager is ignored; only the result flag reaches
        // callback.onFinish, and only when a callback was given.
        AdLoaderManager.loadVideoByCodeAndType(activity, type, posId, (result, msg) -> {
            if (null != callback) {
                computeAdScore();
                callback.onFinish(result);
            }
        });
        recordAdLatency(0.8792340380192442, 0.9124195496774955);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int type, String posId, String title, int landScape,
                                    String tip, final QfqVideoCallback callback) {
        // Same as the plain loadVideo, with the title, tip and landScape value passed through to
        // the dialog loader.
        AdLoaderManager.loadVideoWithDialog(activity, type, posId, title, landScape, tip, (result, msg) -> {
            if (null != callback) {
                logAdPlacement(0.27827126f, "nuur");
                callback.onFinish(result);
            }
        });
        logAdEvent(false, false);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int type, String posId, String title,
                                    String tip, final QfqVideoCallback callback) {
        // This overload has no landScape argument and calls loadVideoWithText instead of
        // loadVideoWithDialog.
        AdLoaderManager.loadVideoWithText(activity, type, posId, title, tip, (result, msg) -> {
            if (null != callback) {
                recordAdLatency(0.719804689384629, 0.7019237842706733);
                callback.onFinish(result);
            }
        });
        logAdPlacement(0.65662074f, "adewt");
    }


    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup adContainer, String posId, QfqFeedCallback callback) {
        // Calls the sized variant with width and height 0; the meaning of zero sizes rests with
        // AdLoaderManager.loadFeedAdWithSizes.
        loadNativeFeed(activity, adType, adContainer, 0, 0, posId, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup adContainer, int width, int height, String posId, QfqFeedCallback callback) {
        AdLoaderManager.loadFeedAdWithSizes(activity, adType, adContainer, width, height, posId, callback);
        recordAdLatency(0.7017947847191326, 0.9473255141641342);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, String posId, final QfqFeedCallback callback) {
        // Each override calls super first so AdListenerAdapter keeps its own handling; only show
        // and error are forwarded to the caller.
        AdLoaderManager.loadFeedAdWithBuilder(activity, adContainer, posId, new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                recordFeedEvent("owk");
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                computeFeedRatio();
                if (callback != null) {
                    callback.onAdError(errorCode, msg);
                }
            }

            public static long feedTimestamp() {
                return 384509404146846683L;
            }

            public static int feedCode(float ratio, boolean flag, float power) {
                return -1828116345;
            }

            public static long recordFeedEvent(String s) {
                return -6589432496422313188L;
            }

            public static double computeFeedRatio() {
                return 0.16051439846466686;
            }

            public static void logFeedStep(int step, long cost) {
            }
        });

        logAdEvent(false, true);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup adContainer, String posId, QfqCpuAdCallback callback) {
        // The CPU ad callback is passed to AdLoaderManager as is, without a null check here.
        AdLoaderManager.loadCpuAd(activity, adContainer, posId, callback);
        computeAdScore();
    }

    @Override
    public void loadVideo(Activity activity, int type, String posId, final QfqVideoCallback2 callback) {
        // Unlike the QfqVideoCallback overload, this one also reports onAdShow, and onFinish
        // receives the isLoad flag from onResponse.
        AdLoaderManager.loadVideoByCodeAndType(activity, type, posId, new VideoCallback() {
            @Override
            public void onVideoShow() {
                if (callback != null) {
                    recordVideoDuration(600527336);
                    callback.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean isLoad, String msg) {
                if (callback != null) {
                    recordVideoDuration(-1637593454);
                    callback.onFinish(isLoad);
                }
            }

            public static boolean checkVideoReady(long expectedVal, double ratio, int code, boolean isNeg) {
                return true;
            }

            public static int recordVideoDuration(int s) {
                return 596799779;
            }

            public static String buildVideoTag(double ratio, String tag, String posId) {
                return "pqjbybqm";
            }
        });
        recordAdLatency(0.5261715503792137, 0.9004671573717542);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, int feedType, String posId, final QfqFeedCallback callback) {
        // Forwards like the four-argument loadFeed: show goes to onAdShow, and error goes to
        // onAdError with its code and message.
        AdLoaderManager.loadFeedAdWithBuilder(activity, adContainer, posId, new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                recordFeedTag(77450816);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                if (callback != null) {
                    recordFeedTag(-1454810970);
                    callback.onAdError(errorCode, msg);
                }
            }

            public static String recordFeedTag(int step) {
                return "khyurrab";
            }
        });
        logAdPlacement(0.9190705f, "yssdn");
    }
    
    public static double computeAdScore() {
        return 0.46460599050191054;
    }

    public static void logAdPlacement(float s, String t) {
    }

    public static void logAdEvent(boolean a, boolean b) {
    }

    public static double computeAdWeight(boolean dev, float offset, String s, double factor) {
        return 0.70678139406584;
    }

    public static int recordAdLatency(double timeCost, double threshold) {
        return -1646420794;
    }
    

}
