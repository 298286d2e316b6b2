/*
 * Caches one loaded ad per key built from procedure id, ad type and placement id, and serves a
 * queue of waiting callers from it. When no ad is cached, it loads one through the caller's
 * AdDelegate. The entry map is static, so every trigger built with the same three values shares
 * one ad, one loading flag and one queue. Callers are appended to the queue, and callListener pops
 * the head. A preload listener is told of success and the ad stays cached. A show listener takes
 * the ad and, unless cancelled, a reload starts. Each finished load calls callListener again,
 * which drives the rest of the queue.
 */
package app.ads.mediation;

import ads.callback.SuccessErrorListener;
import app.ads.LogUtil;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdCacheTrigger<TAd,TListener> {
    public static final String TAG = "QfqAdCacheTrigger";

    public static class CacheEntry<TAd> {
        /**
         * The cached ad, or null when none is loaded, it has expired, or a show listener has taken
         * it.
         */
        private TAd value;
        /**
         * Time of the last successful load, or of entry creation; expiry is measured from it.
         */
        private long timestamp;
        /**
         * True while a delegate load is in flight; a caller that finds no ad then waits at the
         * queue head instead of starting a second load.
         */
        private boolean loading;
        /**
         * Waiting callers in arrival order; a head that must wait is pushed back to the front, so
         * the order is kept.
         */
        private final LinkedList<PendingCallback> listeners;

        public CacheEntry(TAd value, long ts) {
            this.value = value;
            this.timestamp = ts;
            this.loading = false;
            this.listeners = new LinkedList<>();
        }
        public boolean isLoading() { return loading; }
        public void setLoading(boolean value) { this.loading = value; }

    }

    /**
     * Shared by every instance; nothing in this class removes an entry once it is added.
     */
    private static Map<String, CacheEntry> entries = new ConcurrentHashMap<>();

    public static class PendingCallback {
        /**
         * Either a SuccessErrorListener from preloading or a TListener from showing; callListener
         * chooses its path by an instanceof check on this.
         */
        private final Object listener;
        private final AdDelegate delegate;

        public PendingCallback(AdDelegate delegate, Object listener) {
            this.listener = listener;
            this.delegate = delegate;
        }
    }
    public interface AdDelegate<TAd, TListener> {
        void showAd(TAd ad, TListener listener);

        void loadAd(AdLoadCallback<TAd> callback);

        void notifyError(int errorCode, String errorMessage, TListener listener);
    }

    public interface AdLoadCallback<TAd> {
        void onLoaded(String adzId, TAd ad);
        void onLoadError(int errorCode, String errorMessage);
    }

    private final String key;
    private boolean cancelled;

    public AdCacheTrigger(String procedureId, int adType, String placementId) {
        this.key = String.format("%s_%d_%s", procedureId, adType, placementId);
        cancelled = false;
        // Locking the map makes the check and the put one step, so two triggers built together for
        // one key share a single entry.
        synchronized (entries) {
            if (!entries.containsKey(key))
                entries.put(key, new AdCacheTrigger.CacheEntry(null, System.currentTimeMillis()));
        }
    }

    // 距上次加载超过有效期（减去余量毫秒）即视为过期
    private static boolean isExpired(long timestamp, int margin) {
        // Example: with margin 0, an ad loaded 3,000,001 ms ago is expired; with margin 3000, it
        // is already expired after 2,997,001 ms.
        return System.currentTimeMillis() - timestamp > 3000000 - margin;
    }

    private static boolean isEntryExpired(long timestamp) {
        return isExpired(timestamp, 0);
    }

    public static boolean isCached(String procedureId, int adType, String placementId) {
        String theKey = String.format("%s_%d_%s", procedureId, adType, placementId);
        if (entries.containsKey(theKey)) {
            AdCacheTrigger.CacheEntry entry = entries.get(theKey);
            // The 3000 ms margin makes this report false slightly before getValidEntry drops the
            // ad; an ad loaded 2,998,000 ms ago reads as not cached here but is still kept there.
            return entry != null && entry.value != null && !isExpired(entry.timestamp, 3000);
        }
        return false;
    }

    private CacheEntry getValidEntry(String key) {
        CacheEntry entry = entries.get(key);
        synchronized (entry) {
            // An expired ad is cleared, so callers take the load path. An entry that never loaded
            // keeps its creation time, but its value is already null.
            if (isEntryExpired(entry.timestamp))
                entry.value = null;
            return entry;
        }
    }

    private void callListener() {
        CacheEntry<TAd> entry = getValidEntry(this.key);
        LogUtil.logInfo(TAG, String.format("%s %s", key, "callListener start"));
        // An empty queue ends the chain of recursive calls started by an enqueue or by a load
        // callback.
        if (entry.listeners.size() == 0) {
            LogUtil.logInfo(TAG, String.format("%s %s", key, "listeners.size() == 0"));
            return;
        }

        final PendingCallback model = entry.listeners.removeFirst();
        if (entry.value != null) {
            // For a preload listener the ad stays cached for a later show, and the next waiter is
            // served at once.
            if (model.listener instanceof SuccessErrorListener) {
                LogUtil.logInfo(TAG, String.format("%s %s", key, "model.ad != null and listener is IQfqAdCacheListener"));
                ((SuccessErrorListener) model.listener).onSuccess();
                callListener();
            } else {
                LogUtil.logInfo(TAG, String.format("%s %s", key, "model.ad != null and listener is TListener"));

                TAd ad = null;
                // Taking and clearing the ad under the entry lock hands it to one show listener
                // only.
                synchronized (entry) {
                    ad = entry.value;
                    entry.value = null;
                }

                if (ad == null) {
                    // The ad was taken between the checks, so this listener returns to the head to
                    // wait for a later load.
                    entry.listeners.addFirst(model);
                } else {
                    model.delegate.showAd(ad, (TListener) model.listener);
                    LogUtil.logInfo(TAG, String.format("%s %s", key, "delegate.showAd success"));
                    // When cancelled, no reload is made; the next waiter finds no ad and starts
                    // its own load.
                    if (cancelled)
                        callListener();
                    else {
                        entry.setLoading(true);
                        model.delegate.loadAd(new AdLoadCallback<TAd>() {
                            @Override
                            public void onLoaded(String adzId, TAd ad) {
                                entry.setLoading(false);
                                entry.value = ad;
                                entry.timestamp = System.currentTimeMillis();
                                LogUtil.logInfo(TAG, String.format("%s %s", key, "cache->delegate.loadAdAsync success"));
                                callListener();
                            }

                            @Override
                            public void onLoadError(int errorCode, String errorMessage) {
                                entry.setLoading(false);
                                LogUtil.logInfo(TAG, String.format("%s %s %s", key, "cache->delegate.loadAdAsync error ", errorMessage));
                                callListener();
                            }
                        });
                    }
                }
            }
        } else {
            synchronized (entry) {
                // The running load calls callListener when it finishes, so this listener only has
                // to wait at the head.
                if (entry.isLoading()) {
                    entry.listeners.addFirst(model);
                    LogUtil.logInfo(TAG, String.format("%s %s", key, "isLoad == true"));
                    return;
                }
                entry.setLoading(true);
            }

            LogUtil.logInfo(TAG, String.format("%s %s", key, "current load ad"));
            model.delegate.loadAd(new AdLoadCallback<TAd>() {
                @Override
                public void onLoaded(String adzId, TAd ad) {
                    entry.setLoading(false);
                    entry.value = ad;
                    entry.timestamp = System.currentTimeMillis();

                    if (model.listener instanceof SuccessErrorListener) {
                        ((SuccessErrorListener) model.listener).onSuccess();
                    } else {
                        // The show listener goes back to the head so the following callListener
                        // takes this fresh ad and shows it.
                        entry.listeners.addFirst(model);
                    }
                    LogUtil.logInfo(TAG, String.format("%s %s", key, "current->delegate.loadAdAsync success"));
                    callListener();
                }

                @Override
                public void onLoadError(int errorCode, String errorMessage) {
                    entry.setLoading(false);
                    if (model.listener instanceof SuccessErrorListener) {
                        ((SuccessErrorListener) model.listener).onError(errorCode, errorMessage);
                    } else {
                        model.delegate.notifyError(errorCode, errorMessage, model.listener);
                    }
                    LogUtil.logInfo(TAG, String.format("%s %s %s", key, "current->delegate.loadAdAsync error ", errorMessage));
                    // The failed caller is dropped, and the next waiter tries its own load.
                    callListener();
                }
            });
        }
    }

    public void enqueueCallback(AdDelegate<TAd, TListener> delegate, SuccessErrorListener listener) {
        PendingCallback model = new PendingCallback(delegate, listener);
        CacheEntry entry = getValidEntry(key);
        entry.listeners.addLast(model);
        callListener();
    }


    /**
     * The listener ends in showAd with a cached or freshly loaded ad, or in notifyError when that
     * load fails.
     */
    public void enqueueListener(AdDelegate<TAd, TListener> delegate, TListener listener) {
        PendingCallback model = new PendingCallback(delegate, listener);
        CacheEntry entry = getValidEntry(key);
        entry.listeners.addLast(model);
        callListener();
    }

    // 置位后，展示广告后不再预加载缓存
    public void cancel() {
        // Only this instance reads the flag, so other triggers sharing the key still reload.
        cancelled = true;
    }
}
