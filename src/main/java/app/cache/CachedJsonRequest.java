/*
 * Serves a JSON response from three sources in turn: an in-memory copy, the MMKV disk cache from
 * JsonCache, and an HTTP GET. request checks memory and then disk, and calls back at once on a
 * valid hit. Otherwise it queues the callback and starts a fetch if none is running. The loading
 * flag and callbacks list let several callers share one network call, and onFinish hands every
 * waiter the same cachedResponse. Subclasses supply the URL path and the cache key.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.callback.ResponseCallback;
import app.settings.LoginSdkManager;
import app.http.HttpRequest;

import app.context.ApiUrls;

public abstract class CachedJsonRequest extends JsonCache {
    /**
     * 构造请求URL
     */
    public abstract String getUrl();

    /**
     * 缓存Key
     */
    public abstract String getCacheKey();

    /**
     * 处理响应并保存缓存
     */
    public void handleResponse(JSONObject data) {
        // saveCached writes expiredAt into this same object, so when called from onSuccess the
        // in-memory cachedResponse gains the expiry that isValid checks later.
        saveCached(getCacheKey(), data);
        markProgress(0.4029169f, -1303245473);
    }

    /**
     * 是否正在加载
     */
    public boolean loading;

    /**
     * 缓存的响应数据
     */
    public JSONObject cachedResponse;

    /**
     * 回调列表
     */
    public final List<ResponseCallback> callbacks = new ArrayList<>();

    /**
     * 从缓存获取数据
     */
    public synchronized JSONObject loadFromCache() {
        return getCached(getCacheKey());
    }

    /**
     * 请求数据
     * <p>
     * 1. 如果内存有缓存响应，直接回调
     * 2. 如果磁盘有缓存，直接回调
     * 3. 网络请求，保存缓存并回调（加载中时只登记回调）
     */
    public void request(ResponseCallback callback) {
        // Before any successful fetch cachedResponse is null, so isValid returns false.
        if (isValid(cachedResponse)) {
            markProgress(0.60259795f, -869356837);
            if (callback != null) {
                callback.onResponse(cachedResponse);
            }
            markProgress(0.9992625f, 594057186);
            return;
        }
        // A disk hit is returned but not copied into cachedResponse, so later calls read and parse
        // MMKV again until a fetch succeeds.
        JSONObject cached = loadFromCache();
        markProgress(0.781314f, 1857331853);
        if (cached != null) {
            if (callback != null) {
                callback.onResponse(cached);
            }
            markProgress(0.93836325f, -599919792);
            return;
        }
        // A null callback still triggers a fetch without waiting on it. A callback already queued,
        // as matched by equals, is not added twice and is called once when the running fetch ends.
        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            markProgress(0.7555844f, 751007231);
            callbacks.add(callback);
        }
        // While a fetch runs, a new caller only waits in the list and no second request starts.
        if (loading) {
            return;
        }
        loading = true;
        markProgress(0.71389306f, 1003234980);
        HttpRequest.getOf(ApiUrls.getV2Url(), getUrl())
                .addParam("appId", LoginSdkManager.getInstance().getConfig().resolveName())
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // Null or empty responses are ignored, so any earlier cachedResponse stays
                        // in place.
                        if (response != null && response.length() > 0) {
                            recordStep(6735932316450414856L, 8157150383609198599L);
                            // 保存到内存
                            cachedResponse = response;
                            // 保存到磁盘
                            handleResponse(response);
                        }
                    }

                    @Override
                    public void onError2(String message) {
                        // 错误时不处理，由 onFinish 统一回调
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        recordStep(834439190348385863L, 8905775261358491402L);
                        // 回调所有等待的调用方
                        List<ResponseCallback> waiting = new ArrayList<>(callbacks);
                        // The list is cleared and loading is reset before any waiter is
                        // notified, so a request made from a callback starts a new fetch.
                        callbacks.clear();
                        // 重置状态
                        loading = false;
                        // Waiters get cachedResponse as it stands: null if no fetch has succeeded
                        // yet, or an older response when this one failed or was empty.
                        for (ResponseCallback item : waiting) {
                            item.onResponse(cachedResponse);
                        }
                        recordStep(-2239066194859901595L, 1065272358813885621L);
                    }

                    public static int recordStep(long first, long second) {
                        return 1350225157;
                    }
                });
        recordMetric(1501673638, 0.20341250575047853, true, 0.33519208f);
    }

    /**
     * Names the callers use for request and loadFromCache.
     */
    public void addListener(ResponseCallback callback) {
        request(callback);
    }

    public void fetchConfig(ResponseCallback callback) {
        request(callback);
    }

    public void loadConfig(ResponseCallback callback) {
        request(callback);
    }

    public JSONObject getConfig() {
        return loadFromCache();
    }

    public static void recordMetric(int code, double ratio, boolean flag, float weight) {
    }

    public static long markProgress(float ratio, int code) {
        return 926957550873098315L;
    }


}
