/*
 * Loads one native express ad per request through the mediation SDK, renders it, and caches each
 * rendered ad by ad id so a caller can take it later. requestAd waits for the SDK config if it is
 * not ready yet. loadAd then builds the slot and starts the load, renderAd watches the render
 * result, and storeAd caches the ad on success. The loading flag links these steps: loadAd sets
 * it, and every failure path or a successful render clears it. While it is set, requestAd ignores
 * new calls. preloadAd first resolves a fixed preload slot, and takeCachedAd drops an entry
 * whenever it reads it.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;

import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 信息流广告管理器
 * 支持预加载、复用、缓存
 */
public class NativeAdManager {
    
    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile NativeAdManager instance;
    private TTUnifiedNativeAd unifiedAd;
    /**
     * Set in loadAd and cleared when the load returns no ads, fails, or rendering ends either way;
     * requestAd returns early while it is true.
     */
    private boolean loading = false;
    /**
     * Keyed by ad id with one entry per id, so a newer render for the same id replaces the older
     * entry.
     */
    private Map<String, CachedAd> adCache = new ConcurrentHashMap<>();
    
    /**
     * Pairs an ad with the wall-clock time it was stored; takeCachedAd reads that time to check
     * the 40-minute expiry.
     */
    public class CachedAd {
        private TTNativeAd nativeAd;
        private long cachedAtMillis;
        
        public CachedAd(TTNativeAd ad, long time) {
            nativeAd = ad;
            cachedAtMillis = time;
        }
    }

    /**
     * Public, so an instance made here does not share the singleton's cache or loading flag.
     */
    public NativeAdManager() {}

    public static NativeAdManager getInstance() {
        if (instance == null) {
            synchronized (NativeAdManager.class) {
                if (instance == null) {
                    instance = new NativeAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * 请求加载广告
     */
    public void requestAd(Context context, AdParams adParams, AdSlotInfo adSlotInfo) {
        // A request that arrives while a load or render is pending is dropped, not queued.
        if (loading) {
            return;
        }

        // In both branches loadAd receives the application context rather than the caller's
        // context.
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd(context.getApplicationContext(), adParams, adSlotInfo);
        } else {
            // 配置未加载完成，注册回调
            TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadAd(context.getApplicationContext(), adParams, adSlotInfo);
                }
            });
        }
    }

    /**
     * 加载广告
     */
    private void loadAd(Context context, AdParams adParams, AdSlotInfo adSlotInfo) {
        loading = true;
        // Replaced on each load, so only the latest unified ad object is held.
        unifiedAd = new TTUnifiedNativeAd(context, adSlotInfo.getAdId());

        // 使用工厂创建视频选项
        TTVideoOption videoOption = VideoOptionFactory.buildAltVideoOptions();

        // The pixel width from adParams is converted to dp, and the slot asks for a single ad.
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setAdStyleType(1)
                .setImageAdSize(
                        DisplayUtil.pxToDp(context, adParams.getAdWidth()), 
                        0  // 高度自适应
                )
                .setAdCount(1)
                .build();

        unifiedAd.loadAd(adSlot, new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<TTNativeAd> ads) {
                // Only the first ad is rendered. A null or empty list clears loading so that a
                // later request can go ahead.
                if (ads != null && ads.size() > 0) {
                    TTNativeAd ttNativeAd = ads.get(0);
                    renderAd(ttNativeAd, adSlotInfo);
                } else {
                    loading = false;
                }
            }

            @Override
            public void onAdLoadedFial(AdError adError) {
                loading = false;
            }
        });
    }

    /**
     * 渲染广告
     */
    private void renderAd(TTNativeAd ttNativeAd, AdSlotInfo adSlotInfo) {
        // The listener is attached before render() is called so that the render result reaches it.
        ttNativeAd.setTTNativeAdListener(new TTNativeExpressAdListener() {
            @Override
            public void onAdClick() {
                // 广告点击
            }

            @Override
            public void onAdShow() {
                // 广告展示
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                // 渲染失败，允许重新加载
                loading = false;
            }

            @Override
            public void onRenderSuccess(float v, float v1) {
                // 渲染成功，缓存广告
                storeAd(adSlotInfo.getAdId(), ttNativeAd);
                // loading stays true from the start of the load until rendering ends, so requestAd
                // keeps rejecting calls during that whole span.
                loading = false;
            }
        });
        ttNativeAd.render();
    }

    private void storeAd(String adId, TTNativeAd ttNativeAd) {
        // The timestamp is taken at render success, so the 40-minute window counts from that
        // moment.
        CachedAd cachedAd = new CachedAd(ttNativeAd, System.currentTimeMillis());
        adCache.put(adId, cachedAd);
    }

    /**
     * 预加载广告
     */
    public void preloadAd(Context context, int adWidth) {
        // The preload uses a fixed code and channel; no request is made when the router returns no
        // slot or an empty ad id.
        AdSlotInfo adSlotInfo = AdRouter.getChannelSlot(
                "csj_un_preload",
                "csj_un",
                0
        );

        if (adSlotInfo == null || SystemUtils.isNullOrEmpty(adSlotInfo.getAdId())) {
            return;
        }

        AdParams adParams = new AdParams.Builder()
                .adCode("csj_un_preload")
                .adViewAcceptedSize(adWidth, 0)  // 高度自适应
                .build();

        requestAd(context, adParams, adSlotInfo);
    }

    /**
     * 取出缓存的广告，不存在或已过期时返回 null，取出后移除缓存
     */
    public TTNativeAd takeCachedAd(AdSlotInfo adSlotInfo) {
        TTNativeAd reuseAd = null;
        
        if (adSlotInfo != null) {
            String adId = adSlotInfo.getAdId();
            
            if (!SystemUtils.isNullOrEmpty(adId) && adCache.containsKey(adId)) {
                CachedAd cachedAd = adCache.get(adId);
                // 40 * 60 * 1000 = 2,400,000 ms. An ad stored at time t is still returned at
                // exactly t + 2,400,000 because of the <= check.
                long cacheDurationMillis = 40 * 60 * 1000;  // 40分钟过期
                
                if (cachedAd != null) {
                    // 判断缓存是否过期
                    if (System.currentTimeMillis() - cachedAd.cachedAtMillis <= cacheDurationMillis) {
                        reuseAd = cachedAd.nativeAd;
                    }
                }
                // The entry is removed whether it was fresh or expired. Each cached ad is
                // therefore handed out at most once, and the next call for that id returns null
                // until another render succeeds.
                adCache.remove(adId);
            }
        }
        return reuseAd;
    }

}
