package app.cache2;

import cachedata.CacheEntry;

/**
 * 资源缓存统一接口
 * <p>
 * 用于抽象不同的缓存实现，
 * 对调用方屏蔽底层存储细节，仅通过统一接口进行缓存读写。
 */
public interface ResourceCache {
    /**
     * 根据缓存 Key 获取缓存内容
     *
     * @param cacheKey 缓存对应的唯一标识 Key
     * @return CacheEntry 缓存条目对象，如果未命中则返回 null
     */
    CacheEntry get(String cacheKey);

    /**
     * 将缓存内容写入缓存系统
     *
     * @param cacheKey  缓存对应的唯一标识 Key
     * @param cacheEntry 缓存条目对象
     */
    void put(String cacheKey, CacheEntry cacheEntry);

    /**
     * 释放缓存
     */
    void release();

}
