/*
 * Loads reward and full-screen video ads through the ad SDK, funnelling every load through a
 * serial executor that hands tasks one at a time to a single worker thread. When a caller passes a
 * listener, the loaded ad goes straight to it. With no listener, as on the preload path, the ad is
 * kept in a concurrent map keyed by the slot's ad id until the matching take method removes and
 * returns it. getInstance must run before any load because it creates serialExecutor. The loader
 * is built from the context given to setContext on the first load and then reused.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.callback.AdCommon;
import ads.callback.FullScreenVideoAdListener;
import ads.callback.RewardVideoAdListener;

import app.ads2.AdSdkManager;

import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 广告缓存管理器
 */
public class AdCacheManager {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile AdCacheManager instance;

    /**
     * Platform key that preload passes to AdRouter.getChannelSlot.
     */
    private static final String platformName = "csj";

    /**
     * Ads loaded without a listener, keyed by slot ad id; a later load for the same id replaces
     * the entry, and the take methods remove it.
     */
    private Map<String, TTRewardVideoAd> rewardVideoAds;
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds;

    private Context context;

    /**
     * Created lazily by getAdNative and reused for every later load.
     */
    private TTAdNative adNative;

    public AdCacheManager() {
        rewardVideoAds = new ConcurrentHashMap<>();
        fullScreenVideoAds = new ConcurrentHashMap<>();
    }

    /**
     * serialExecutor is assigned only here, inside the lock, together with the first instance.
     */
    public static AdCacheManager getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    instance = new AdCacheManager();
                    serialExecutor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    /**************************** 加载广告********************************/



    public static Executor serialExecutor;

    /**
     * Wraps each task so that its finally block calls scheduleNext, so the next queued task starts
     * after the previous one ends, even if it throws.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
        public Runnable active;

        private SerialExecutor() {}

        public synchronized void execute(final Runnable runnable) {
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        runnable.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });

            // Start the chain only when idle; otherwise the running wrapper's finally picks this
            // task up.
            if (active == null) {
                scheduleNext();
            }
        }

        /**
         * Leaves active null once the deque is empty, which lets the next execute restart the
         * chain.
         */
        public synchronized void scheduleNext() {
            if ((active = tasks.poll()) != null) {
                threadPool.execute(active);
            }
        }
    }

    /**
     * Holds up to 128 tasks waiting for the pool's single thread.
     */
    private final static BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);

    @SuppressWarnings("NullableProblems")
    private final static ThreadFactory threadFactory = new ThreadFactory() {
        // Numbers worker threads from 1 upward.
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "QfqVideoMyDownloadManager #" + mCount.getAndIncrement());
        }
    };

    /**
     * Single-threaded pool on which the serial executor runs its tasks.
     */
    public static final Executor threadPool = new ThreadPoolExecutor(1, 1, 1,
            TimeUnit.SECONDS, workQueue, threadFactory);

    /**
     * Type 4 loads a reward video, type 5 a full-screen video, and any other type queues a task
     * that does nothing.
     */
    private void dispatchLoad(final AdParams adParams, final AdSlotInfo adSlotInfo, final int type, final AdCommon listener){
        serialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                /**
                 * 激励广告加载
                 */
                if (type == 4) {
                    loadRewardVideo(adParams, adSlotInfo, listener);
                }

                /**
                 * 全屏广告加载
                 */
                else if (type == 5) {
                    loadFullScreenVideo(adParams, adSlotInfo, listener);
                }
            }
        });
    }

    /**
     * 加载广告
     */
    public void loadAd(final AdParams adParams, final AdSlotInfo adSlotInfo, final int type, final AdCommon listener) {
        // A null slot is dropped without calling the listener.
        if (adSlotInfo != null) {
            dispatchLoad(adParams, adSlotInfo, type, listener);
        }
    }

    /**
     * 激励广告预加载
     */
    private void preload() {
        // Looks up the slot for code "csj_preload" on platform "csj" with type 4, the same type
        // dispatchLoad routes to loadRewardVideo.
        AdSlotInfo rewardVideoAdSlotInfo = AdRouter.getChannelSlot("csj_preload", platformName, 4);
        if (rewardVideoAdSlotInfo != null) {
            if (!SystemUtils.isNullOrEmpty(rewardVideoAdSlotInfo.getAdId())) {
                String userId = AdSdkManager.getInstance().getDeviceId();
                // Falls back to a fixed literal id when no device id is available.
                if (SystemUtils.isNullOrEmpty(userId)) {
                    userId = "userId123";
                }
                AdParams videoAdParams = new AdParams.Builder()
                        .adCode("csj_preload")
                        .adViewAcceptedSize(1080, 1920)
                        .userId(userId)
                        .build();
                // A null listener makes the loaded ad go into rewardVideoAds for
                // takeRewardVideoAd.
                dispatchLoad(videoAdParams, rewardVideoAdSlotInfo, 4, null);
            }
        }
    }

    /**
     * A non-null listener is cast to RewardVideoAdListener, so it must implement it; the slot is
     * built with native type 7.
     */
    private void loadRewardVideo(AdParams adParams, AdSlotInfo adSlotInfo, final AdCommon listener) {
        TTAdNative adNative = getAdNative();
        // With no loader, report code 2400 and make no request.
        if (adNative == null) {
            if (listener != null) {
                ((RewardVideoAdListener)listener).onRewardError(2400, "TTAdNative is null");
            }
            return;
        }
        /*
        网络请求参数，包括广告位id、请求广告数量、原生模板广告的期望大小、视频广告的方向等
         */
        AdSlot adSlot = buildAdSlot(adParams, adSlotInfo.getAdId(), 7);

        /**
         * 通过AdSlot发起加载激励视频广告请求
         */
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    // Folds the SDK code into the message, e.g. code 40001 and message "x" become
                    // "40001,x", while the reported code stays 2400.
                    String errMessage = String.format("%d,%s", code, message);
                    ((RewardVideoAdListener)listener).onRewardError(2400, errMessage);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // A listener receives the ad directly; without one, the ad is cached under the
                // slot's ad id.
                if (ad != null) {
                    if (listener != null) {
                        ((RewardVideoAdListener)listener).onRewardVideoAdLoad(ad);
                    } else {
                        rewardVideoAds.put(adSlotInfo.getAdId(), ad);
                    }
                } else {
                    if (listener != null) {
                        ((RewardVideoAdListener)listener).onRewardError(2400, "ttRewardVideoAd is null");
                    }
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }

            //视频广告素材缓存成功回调
            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    /**
     * A non-null listener is cast to FullScreenVideoAdListener; native type 8 is used, and SDK
     * error codes are passed through unchanged.
     */
    private void loadFullScreenVideo(final AdParams adParams, final AdSlotInfo adSlotInfo, final AdCommon listener){
        TTAdNative adNative = getAdNative();
        if (adNative == null) {
            if (listener != null) {
                ((FullScreenVideoAdListener)listener).onAdError(5200, "\u5168\u5c4f\u5e7f\u544a\u5f02\u5e38");
            }
            return;
        }
        AdSlot adSlot = buildAdSlot(adParams, adSlotInfo.getAdId(), 8);
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    ((FullScreenVideoAdListener)listener).onAdError(code, message);
                }
            }

            //视频资源加载成功回调
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad != null) {
                    if (listener != null) {
                        ((FullScreenVideoAdListener)listener).onFullScreenVideoAdLoad(ad);
                    } else {
                        // Cached only when there is no listener, for takeFullScreenVideoAd to
                        // collect.
                        fullScreenVideoAds.put(adSlotInfo.getAdId(), ad);
                    }

                } else if (listener != null) {
                    ((FullScreenVideoAdListener)listener).onAdError(5200, "\u5168\u5c4f\u5e7f\u544a\u5f02\u5e38");
                }

            }

            //视频资源缓存成功回调
            @Override
            public void onFullScreenVideoCached() {
            }
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }


    /**
     * new Handler() posts to the calling thread's looper, so preload runs there after 1000 ms and
     * then queues its load on the serial executor.
     */
    public void schedulePreload() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                preload();
            }
        }, 1000);
    }

    /**
     * Only the orientation comes from adParams (0 gives 1, anything else gives 2); the user id
     * always comes from the device id, so the userId set in preload's params is not used here.
     */
    private AdSlot buildAdSlot(AdParams adParams, String codeId, int nativeType) {
        String userId = AdSdkManager.getInstance().getDeviceId();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setAdCount(1) //请求广告数量
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)//期望模板广告view的size,单位dp
                .setSupportDeepLink(true)
                .setNativeAdType(nativeType)
                .setOrientation(adParams.getOrientation() == 0 ? 1 : 2) //期望视频的播放方向
                .setMediaExtra(Integer.toString(15)) //用户透传的信息
                .setUserID(userId)
                .build();
        return adSlot;
    }

    /**
     * 获取奖励广告
     */
    public TTRewardVideoAd takeRewardVideoAd(AdSlotInfo adSlotInfo) {
        // Returns null for a null slot, a null or empty id, or nothing cached; removing the entry
        // means each cached ad is handed out once.
        TTRewardVideoAd rewardVideoAd = null;
        if (adSlotInfo != null) {
            String key = adSlotInfo.getAdId();
            if (!SystemUtils.isNullOrEmpty(key) && rewardVideoAds.containsKey(key)) {
                rewardVideoAd = rewardVideoAds.get(key);
                rewardVideoAds.remove(key);
            }
        }
        return rewardVideoAd;
    }

    /**
     * 获取全屏广告
     */
    public TTFullScreenVideoAd takeFullScreenVideoAd(AdSlotInfo adSlotInfo) {
        TTFullScreenVideoAd fullScreenVideoAd = null;
        if (adSlotInfo != null) {
            String key = adSlotInfo.getAdId();
            // Same null-or-empty check as takeRewardVideoAd, written inline.
            if (key != null && !key.equals("") && fullScreenVideoAds.containsKey(key)) {
                fullScreenVideoAd = fullScreenVideoAds.get(key);
                fullScreenVideoAds.remove(key);
            }
        }
        return fullScreenVideoAd;
    }

    private TTAdNative getAdNative() {
        if (adNative == null) {
            // Uses whatever context is set at the first call; a later setContext does not replace
            // the cached loader.
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(context);
        }
        return adNative;
    }

    /**************************** setter********************************/
    public void setContext(Context context) {
        this.context = context;
    }
}
