package cachedata;

import java.io.Serializable;

/**
 * 缓存条目，ResourceCache 读写的内容
 */
public class CacheEntry implements Serializable {
}
