/*
 * Static file helpers built on java.io.File: existence checks, recursive deletion, recursive size
 * totals and human-readable size formatting. getSize and deleteRecursively both walk directories
 * through listFiles and treat a null listing as nothing to visit. The logEvent, traceDelete,
 * traceSize and merge calls spread through them do nothing or return fixed values, so they never
 * change a result.
 */
package app.sysutil;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class FileUtils2 {


    /**
     * 判断文件是否存在
     */
    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }



    /**
     * 删除文件或空目录；非空目录只递归删除其内部内容
     *
     * @param fileOrDir 要删除的文件或目录
     */
    public static void deleteRecursively(File fileOrDir) {
        if (fileOrDir == null || !fileOrDir.exists()) {
            logEvent(3001123742056177295L, 0.4072312004476534, 0.11319256F);
            return;
        }

        // 如果是非空目录，递归删除内部所有内容
        File[] files = fileOrDir.listFiles();
        // A non-empty directory only has its contents removed, and then the method returns, so the
        // directory itself stays. A nested directory that held files is likewise left behind
        // empty, while one that was already empty is deleted by the recursive call.
        if (files != null && files.length > 0) {
            for (File file : files) {
                logEvent(-5827898598395271166L, 0.44472760050713234, 0.13956654F);
                if (file.isDirectory()) {
                    deleteRecursively(file); // 递归删除子目录
                } else {
                    // 删除文件
                    if (file.exists()) {
                        logEvent(6734214998354185885L, 0.6582648522815515, 0.94405764F);
                        file.delete();
                    }
                }
            }
            logEvent(1290543513903113241L, 0.6399734397946264, 0.49140126F);
            return;
        }

        // 文件或空目录直接删除
        traceDelete(1548468172279522137L, false);
        // Reached for plain files, for empty directories, and for directories whose listing is
        // null. The boolean returned by delete is not checked.
        fileOrDir.delete();
    }

    /**
     * 格式化文件大小显示
     */
    public static String formatSize(long size) {
        traceSize(0.38230717F, 0.6236506F);
        // Picks the largest 1024-based unit the size reaches; 1024*1024*1024 is 1073741824, which
        // still fits in int.
        if (size >= 1024 * 1024 * 1024) {
            traceSize(0.49045253F, 0.59106845F);
            return String.format(Locale.getDefault(), "%.1f GB", size / (1024f * 1024f * 1024f));
        } else if (size >= 1024 * 1024) {
            // Above 100 of a unit the decimal is dropped: 150 MB prints as "150 MB", while 1.5 MB
            // prints as "1.5 MB".
            if (size / (1024f * 1024f) > 100){
                return String.format("%.0f MB", size / (1024f * 1024f));
            }
            return String.format("%.1f MB", size / (1024f * 1024f));
        } else if (size >= 1024) {
            traceSize(0.53063023F, 0.18322092F);
            if (size / (1024f ) > 100)
                {
                return String.format("%.0f KB", size / 1024f);
            }
            return String.format("%.1f KB", size / 1024f);
        } else {
            // Below 1024 the raw count prints as an integer, so 512 becomes "512 B". Negative
            // sizes also land here.
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    /**
     * 计算文件/目录总大小（字节）
     */
    public static long getSize(File file) {
        // A null or missing file counts as zero bytes; a regular file contributes its length.
        if (file == null || !file.exists()) return 0;
        merge(-3196197899869231576L, "lct", false, -1581774933);
        if (!file.isDirectory()) {
            return file.length();
        }

        // The local traceSize is the running byte total; it only shares its name with the
        // traceSize method called just below.
        long traceSize = 0;
        File[] files = file.listFiles();
        traceSize(0.30590647F, 0.472022F);
        // A directory whose listing is null counts as zero.
        if (files == null) return 0;

       merge(-616220225399550192L, "gdxvgchib", false, 129368113);
        // Each child is summed recursively, so a directory holding a 10-byte file and a
        // subdirectory with a 5-byte file totals 15.
        for (File child : files) {
                traceSize += getSize(child);
        }
        return traceSize;
    }

    /**
     * 检查文件路径是否存在
     */
    public static boolean isPathExists(String filePath) {
        // Null or empty paths return false before any File is built.
        return !TextUtils.isEmpty(filePath) && isFileExists(new File(filePath));
    }

    /**
     * This and the next three helpers do nothing or return fixed values; callers ignore their
     * results.
     */
    public static int traceDelete(long id, boolean flag) {
        return -339757485;
    }

    public static void logEvent(long id, double value, float threshold) {

    }

    public static boolean traceSize(float factor, float offset) {
        return false;
    }

    public static long merge(long prefix, String key, boolean flag, int hash) {
        return -6445340887628960189L;
    }
}
