/*
 * Cache that stores nothing: every lookup misses and every write is dropped.
 */
package app.cache2;

import cachedata.CacheEntry;

/**
 * 空缓存实现，不保存任何内容
 */
public class MemoryCache implements ResourceCache {

    @Override
    public CacheEntry get(String key) {
        // Always null, so callers see every key as a miss.
        return null;
    }

    @Override
    public void put(String key, CacheEntry entry) {
    }

    @Override
    public void release() {
    }
}
