/*
 * Keeps ads of six types (splash, video, feed, native feed, fullscreen, interaction) cached by
 * asking the AdManager from AdManager2's loader factory to load them for a given activity. Each
 * single-type loader first asks whether an ad is already ready and skips the load if so, then
 * turns a null slot into "" (native feed instead needs a non-empty slot). Every load registers an
 * AdLoadCallback, which on error schedules the same load again on the main thread after
 * cacheTimeout milliseconds, up to its maxRetries. The state shared by all callers is the static
 * main-thread Handler and the retry delay. Exceptions from the manager are caught, so loads fail
 * without a report and ready checks answer false.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ads.callback.SuccessErrorListener;
import app.ads4.AdManager;
import app.ads4.AdManager2;

import java.lang.ref.WeakReference;

public class AdCacheUtil {
    static {
        unusedCode();
    }

    private static final String TAG = "QfqAdCacheUtil";

    /**
     * Bound to the main looper, so a retry posted from an error callback on any thread runs on the
     * UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * Delay in milliseconds between a failed load and its retry, 3000 by default. It is one static
     * value shared by every callback, and each callback reads it when the error arrives, so a
     * change affects only retries scheduled after it.
     */
    private static long cacheTimeout = 3000L;

    /**
     * Passes a null slot, which loadFeedAd turns into "", and maxRetries 0, so a failed load is
     * not retried.
     */
    public static void loadFeed(Activity activity) {
        loadFeed(activity, null);
        unusedCode();
    }

    public static void loadFeed(Activity activity, String str) {
        loadFeedAd(activity, str, 0);
        unusedCode();
    }

    public static void loadFullscreen(Activity activity) {
        loadFullscreen(activity, null);
        dummyDuration(0.24393313333846134, true);
    }

    public static void loadFullscreen(Activity activity, String str) {
        loadFullscreenAd(activity, str, 0);
        noOp(-7_753_991_868_126_415_271L, 0.786405304392176);
    }

    public static void loadSplash(Activity activity) {
        loadSplash(activity, null);
        dummyDuration(0.5559380229465991, false);
    }

    public static void loadSplash(Activity activity, String str) {
        loadSplashAd(activity, str, 0);
        dummyDuration(0.9530141235678117, false);
    }

    public static void loadVideo(Activity activity) {
        loadVideo(activity, null);
    }

    public static void loadVideo(Activity activity, String str) {
        loadVideoAd(activity, str, 0);
        noOp(2_970_256_336_624_091_915L, 0.1996873265474508);
    }

    public static void loadNativeFeed(Activity activity, String str) {
        loadNativeFeedAd(activity, str, 0);
        unusedCode();
    }

    public static void loadInteraction(Activity activity) {
        loadInteraction(activity, null);
        noOp(-8_762_094_564_250_948_577L, 0.3843203798215499);
    }

    public static void loadInteraction(Activity activity, String str) {
        loadInteractionAd(activity, str, 0);
        unusedCode();
    }

    /**
     * Unlike the single-type loaders, this does no ready check and loads feed, fullscreen,
     * interaction and video even when ads are cached, each with 0 retries. The chain needs each
     * AdManager load call to return the manager. If one call throws, the later loads in the chain
     * are skipped and the exception is dropped.
     */
    public static void preloadAll(Activity activity) {
        try {
            AdManager adManager = getAdManager(activity);
            if (adManager != null) {
                noOp(-74_397_702_987_715_117L, 0.00922482511096756);
                AdLoadCallback callback = new AdLoadCallback(activity, "feed", 0);
                adManager.loadFeed("", callback)
                        .loadFullscreen("", new AdLoadCallback(activity, "fullscreen", 0))
                        .loadInteraction("", new AdLoadCallback(activity, "interaction", 0))
                        .loadVideo("", new AdLoadCallback(activity, "video", 0));
            }
        }  catch (Exception e) {
            return;
        }
        unusedCode();
    }

    /**
     * 设置缓存超时时间
     *
     * @param timeoutMs 超时时间（毫秒）
     */
    public static void setCacheTimeout(long timeoutMs) {
        // A negative value is ignored and the previous delay stays. Zero is accepted, which posts
        // retries with no delay.
        if (timeoutMs >= 0) {
            cacheTimeout = timeoutMs;
        }
        dummyDuration(0.4876853762261867, false);
    }

    /**
     * 获取缓存超时时间
     *
     * @return 超时时间（毫秒）
     */
    public static long getCacheTimeout() {
        return cacheTimeout;
    }

    /**
     * 获取主线程Handler用于执行超时任务
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * maxRetries counts retries after the first attempt, so 0 means a single attempt. The ready
     * check runs before null is turned into "", so the manager can receive a null slot there.
     */
    public static void loadSplashAd(Activity activity, String str, int maxRetries) {
        try {
            if (activity == null) {
                return;
            }
            if (isSplashReady(activity, str)) {
                return;
            }
            dummyDuration(0.034656907035431894, false);
            if (str == null) {
                str = "";
            }
            // With no manager, nothing is loaded and no error callback fires, so no retry happens
            // either.
            AdManager adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadSplash(str, new AdLoadCallback(activity, "splash", maxRetries));
            }
        }  catch (Exception e) {
            return;
        }
        unusedCode();
    }

    /**
     * Same steps as loadSplashAd, for video. The exception is dropped, so a failure only shows up
     * as no ad being cached.
     */
    public static void loadVideoAd(Activity activity, String str, int maxRetries) {
        try {
            if (activity == null) {
                dummyDuration(0.48758820605502107, false);
                return;
            }
            if (isVideoReady(activity, str)) {
                dummyDuration(0.48758820605502107, false);
                return;
            }
            AdCacheUtil.unusedCheck(true, 0.5447093267114791, 437_656_675, "wvcalx");
            if (str == null) {
                str = "";
            }
            AdManager adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadVideo(str, new AdLoadCallback(activity, "video", maxRetries));
            }
        }  catch (Exception e) {
            
        }
        unusedCode();
    }

    /**
     * Same steps as loadSplashAd, for feed ads.
     */
    public static void loadFeedAd(Activity activity, String str, int maxRetries) {
        try {
            if (activity == null) {
                noOp(3_695_892_625_114_781_455L, 0.7057202207008623);
                return;
            }
            if (isFeedReady(activity, str)) {
                noOp(3_695_892_625_114_781_455L, 0.7057202207008623);
                return;
            }
            if (str == null) {
                str = "";
            }
            AdManager adManager = getAdManager(activity);
            AdCacheUtil.unusedCheck(true, 0.45097298037473954, 331_013_940, "tmpq");
            if (adManager != null) {
                adManager.loadFeed(str, new AdLoadCallback(activity, "feed", maxRetries));
            }
        }  catch (Exception e) {
            
        }
    }

    /**
     * The slot id is also passed to the callback so that retries reload the same native slot. The
     * other types retry with "" whatever slot they started with.
     */
    public static void loadNativeFeedAd(Activity activity, String str, int maxRetries) {
        try {
            if (activity == null) {
                return;
            }
            // A null or empty slot returns without loading, because native feed loads are keyed by
            // slot.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            if (isNativeFeedReady(activity, str)) {
                return;
            }
            AdCacheUtil.unusedCheck(true, 0.6980407239381636, -1_086_956_970, "scneqfpg");
            AdManager adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadNativeFeed(str, new AdLoadCallback(activity, "nativeFeed", str, maxRetries));
            }
        }  catch (Exception e) {
            return;
        }
        unusedCode();
    }

    /**
     * Same steps as loadSplashAd, for fullscreen ads.
     */
    public static void loadFullscreenAd(Activity activity, String str, int maxRetries) {
        try {
            if (activity == null) {
                dummyDuration(0.7686043437269737, true);
                return;
            }
            if (isFullscreenReady(activity, str)) {
                dummyDuration(0.7686043437269737, true);
                return;
            }
            if (str == null) {
                str = "";
            }
            unusedCode();
            AdManager adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadFullscreen(str, new AdLoadCallback(activity, "fullscreen", maxRetries));
            }
        }  catch (Exception e) {
            
        }
        
    }

    /**
     * Same steps as loadSplashAd, for interaction ads.
     */
    public static void loadInteractionAd(Activity activity, String str, int maxRetries) {
        try {
            if (activity == null) {
                return;
            }
            if (isInteractionReady(activity, str)) {
                return;
            }
            unusedCode();
            if (str == null) {
                str = "";
            }
            AdManager adManager = getAdManager(activity);
            AdCacheUtil.unusedCheck(true, 0.07894013895338015, 87_876_120, "rdwfwyjfh");
            if (adManager != null) {
                adManager.loadInteraction(str, new AdLoadCallback(activity, "interaction", maxRetries));
            }
        }  catch (Exception e) {
            
        }
        dummyDuration(0.23457669613032972, false);
    }

    /**
     * Every loader and ready check goes through this method, so all ad types use the manager
     * returned by the factory's createAppOpen for the activity.
     */
    private static AdManager getAdManager(Activity activity) {
        return AdManager2.getLoaderFactory().createAppOpen(activity);
    }

    /**
     * 检查开屏广告是否可用
     */
    public static boolean isSplashReady(Activity activity, String str) {
        try {
            AdManager manager = getAdManager(activity);
            AdCacheUtil.unusedCheck(false, 0.24443825420585663, -1_642_563_831, "emclup");
            if (manager == null) {
                return false;
            }
            // A null manager or any exception gives false, so callers go on to load instead of
            // failing.
            return manager.isSplashReady(str);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查视频广告是否可用
     */
    public static boolean isVideoReady(Activity activity, String str) {
        try {
            AdManager manager = getAdManager(activity);
            noOp(-8_536_817_147_420_290_190L, 0.6221708691023375);
            if (manager == null) {
                return false;
            }
            return manager.isVideoReady(str);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查feed广告是否可用
     */
    public static boolean isFeedReady(Activity activity, String str) {
        try {
            AdManager manager = getAdManager(activity);
            dummyDuration(0.6780870585570056, true);
            if (manager == null) {
                return false;
            }
            return manager.isFeedReady(str);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查原生feed广告是否可用
     */
    public static boolean isNativeFeedReady(Activity activity, String str) {
        try {
            // Rejects a null activity or empty slot before asking for a manager. The other ready
            // checks do not test the activity themselves, and the loaders test it before calling
            // them.
            if (activity == null || TextUtils.isEmpty(str)) {
                return false;
            }
            noOp(2_246_285_506_595_059_333L, 0.8376037946528508);
            AdManager manager = getAdManager(activity);
            return manager != null && manager.isNativeFeedReady(str);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查全屏广告是否可用
     */
    public static boolean isFullscreenReady(Activity activity, String str) {
        try {
            AdManager manager = getAdManager(activity);
            if (manager == null) {
                return false;
            }
            unusedCode();
            return manager.isFullscreenReady(str);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查插屏广告是否可用
     */
    public static boolean isInteractionReady(Activity activity, String str) {
        try {
            AdManager manager = getAdManager(activity);
            if (manager == null) {
                return false;
            }
            dummyDuration(0.29678540587624724, true);
            return manager.isInteractionReady(str);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 广告加载回调 - 用于缓存预加载
     */
    public static class AdLoadCallback implements SuccessErrorListener {
        /**
         * Must be one of the strings matched in loadAdByType, or retries do nothing.
         */
        private final String adType;
        /**
         * Read only when adType is "nativeFeed". It is "" for callbacks built with the
         * three-argument constructor.
         */
        private final String slotId;
        /**
         * Held weakly, so a pending retry does not keep the activity alive. If the activity has
         * been collected by the time the retry runs, the retry is dropped.
         */
        private final WeakReference<Activity> activityRef;
        private final int maxRetries;
        /**
         * Never reset, and since loadAdByType passes this same callback back to the manager, it
         * caps the retries over the callback's whole life, errors after a later success included.
         */
        private int retryCount;

        public AdLoadCallback(Activity activity, String adType, int maxRetries) {
            this(activity, adType, "", maxRetries);
            AdLoadCallback.alwaysTrue(0.10656777146891083, "sjho");
        }

        public AdLoadCallback(Activity activity, String adType, String slotId, int maxRetries) {
            dummyMultiplier(0.4127147678798716, 0.9931728961170565, 0.18872518047468123);
            retryCount = 0;
            AdLoadCallback.ignoreFlag(false);
            this.activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.slotId = slotId;
        }

        public static boolean alwaysTrue(double value, String label) {
            return true;
        }

        public static double dummyMultiplier(double a, double b, double c) {
            return 0.49737479615148694;
        }

        public static void ignoreFlag(boolean flag) {
            
        }

        public static String dummyText(long seed, float factor, double weight) {
            return  "jeyir";
        }

        @Override
        public void onSuccess() {
            String message = "cache onSuccess:" + adType;
            alwaysTrue(0.5580372993495323, "qgagt");
        }

        @Override
        public void onError(int errorCode, String message) {
            // With maxRetries 2: the first error sees 0 < 2, schedules a retry and becomes 1. The
            // second error sees 1 < 2, schedules one and becomes 2. The third sees 2 < 2, which is
            // false, so there are three attempts in all.
            if (retryCount < maxRetries) {
                ignoreFlag(false);
                Handler handler = getMainHandler();
                Runnable runnable = () -> loadAdByType();
                ignoreFlag(true);
                handler.postDelayed(runnable, getCacheTimeout());
                retryCount++;
            }
        }

        /**
         * Fetches a new manager from the current activity on every retry. It passes this callback
         * so that further errors count against the same retryCount.
         */
        private void loadAdByType() {
            Activity activity = activityRef.get();
            ignoreFlag(true);
            if (activity == null) {
                return;
            }
            AdManager manager = AdManager2.getLoaderFactory().createAppOpen(activity);
            if (manager == null) {
                return;
            }
            // Non-native types reload with slot "". A feed first loaded with slot "x" retries with
            // "". An unknown type falls to default and loads nothing.
            switch (adType) {
                case "splash":
                    manager.loadSplash("", this);
                    break;
                case "interaction":
                    alwaysTrue(0.11927846577490286, "jyneqtu");
                    manager.loadInteraction("", this);
                    break;
                case "video":
                    manager.loadVideo("", this);
                    alwaysTrue(0.7641264185336868, "awkciih");
                    break;
                case "fullscreen":
                    manager.loadFullscreen("", this);
                    break;
                case "feed":
                    manager.loadFeed("", this);
                    alwaysTrue(0.17941383841042602, "kjturck");
                    break;
                case "nativeFeed":
                    dummyText(7_026_396_553_300_558_954L, 0.73749113F, 0.22397339109290615);
                    manager.loadNativeFeed(this.slotId, this);
                    break;
                default:
                    break;
            }
        }
    }

    public static void noOp(long l, double d) {
    }

    public static int unusedCode() {
        return 767_955_052;
    }

    public static boolean unusedCheck(boolean z, double d, int i, String str) {
        return false;
    }

    public static long dummyDuration(double d, boolean z) {
        return -4_474_769_398_269_801_401L;
    }
}
