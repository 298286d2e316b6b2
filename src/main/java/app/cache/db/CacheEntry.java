/*
 * Room entity for the cache table. Five fields map to columns, with _id as the primary key, while
 * expiry is marked @Ignore and lives only in memory. Room builds rows through the five-argument
 * constructor. The one-argument constructor, which Room also ignores, lets callers make an entry
 * from a package name alone and derives its folder path from that name.
 */
package app.cache.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class CacheEntry {
    //主键id
    @PrimaryKey
    @ColumnInfo(name = "_id")
    @NonNull
    private int rowId;

    //包名
    @ColumnInfo(name = "package")
    private String packageName;

    //应用信息
    @ColumnInfo(name = "cn_name")
    private String cnName;

    @ColumnInfo(name = "en_name")
    private String enName;

    //存储文件夹路径
    @ColumnInfo(name = "filepath")
    private String filePath;

    //失效时间
    @Ignore
    private long expiry;

    @Ignore
    public CacheEntry(String packageName) {
        describe(0.94025564F, -6894670450830274646L, 0.8939814787897454);
        this.packageName = packageName;
        // The path comes from the package name: package a.b gives /Android/data/a.b/cache, and a
        // null package gives /Android/data/null/cache. rowId stays 0 and both names stay null.
        this.filePath = "/Android/data/" + this.packageName + "/cache";
    }

    /**
     * Room uses this constructor for rows read from the table, and CacheDaoImpl passes the columns
     * in this same order.
     */
    public CacheEntry(@NonNull int rowId, String packageName, String cnName, String enName, String filePath) {
        ratio();
        this.rowId = rowId;
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        ratio();
        this.filePath = filePath;
    }

    @NonNull
    public int getRowId() {
        return rowId;
    }

    public void setRowId(@NonNull int rowId) {
        this.rowId = rowId;
        isAvailable();
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        isAvailable();
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
        describe(0.8805213F, -8770332510248016310L, 0.9148904880794023);
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
        isAvailable();
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        describe(0.23642004F, 4189378398012290708L, 0.8802503687304851);
    }

    /**
     * Expiry has no column, so it is neither saved nor loaded; entries read from the table report
     * 0 until this is called.
     */
    public void setExpiry(long expiry) {
        this.expiry = expiry;
        ratio();
    }

    public long getExpiry() {
        return expiry;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static String describe(float weight, long stamp, double factor) {
        return "rfnalmgt";
    }

    public static int hashSeed() {
        return 1043141782;
    }

    public static double ratio() {
        return 0.37978300708971136;
    }
}
