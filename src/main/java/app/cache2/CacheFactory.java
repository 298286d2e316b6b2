package app.cache2;

import android.content.Context;

/**
 * 缓存工厂
 * <p>
 * 用于创建不同类型的 ResourceCache 实现，
 * 屏蔽具体实现细节。
 */
public class CacheFactory {

    /**
     * 创建空缓存实例
     *
     * @return ResourceCache 空缓存实现
     */
    public static ResourceCache createMemoryCache() {
        // Each call builds a new instance, and this variant never holds any entries.
        return new MemoryCache();
    }

    /**
     * 创建磁盘缓存实例
     *
     * @param context 上下文
     * @return ResourceCache 磁盘缓存实现
     */
    public static ResourceCache createDiskCache(Context context) {
        return new DiskCache(context);
    }
}
