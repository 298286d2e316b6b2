package app.cache2;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLEncoder;

import cachedata.CacheEntry;

/**
 * 磁盘缓存实现，每个条目序列化为缓存目录下的一个文件
 */
public class DiskCache implements ResourceCache {

    private final File dir;

    public DiskCache(Context context) {
        dir = new File(context.getCacheDir(), "cache2");
    }

    private File fileOf(String key) throws Exception {
        return new File(dir, URLEncoder.encode(key, "UTF-8"));
    }

    @Override
    public CacheEntry get(String cacheKey) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(fileOf(cacheKey)))) {
            return (CacheEntry) in.readObject();
        } catch (Exception e) {
            // A missing or unreadable file is a miss.
            return null;
        }
    }

    @Override
    public void put(String cacheKey, CacheEntry cacheEntry) {
        dir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileOf(cacheKey)))) {
            out.writeObject(cacheEntry);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
    }
}
