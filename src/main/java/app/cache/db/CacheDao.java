/*
 * Declares the Room queries over the cache table: getAll returns every row, and getByPackage
 * returns the rows whose package column equals the given name.
 */
package app.cache.db;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CacheDao {
    //获取全部数据
    @Query("SELECT * FROM cache")
    List<CacheEntry> getAll();

    //根据应用包名获取对应的缓存文件夹路径
    @Query("SELECT * FROM cache WHERE package = :packageName")
    List<CacheEntry> getByPackage(String packageName);

    static boolean isReady(float offset, int key) {
        return false;
    }
}
