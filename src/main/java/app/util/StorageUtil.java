/*
 * Reports free space in bytes on the internal data partition and in the app's external Downloads
 * directory. Both methods read a StatFs and multiply its available block count by its block size.
 * The external figure is -1 when external storage is not mounted.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtil {
    public static long getInternalFreeBytes() {
        File dataDirectory = Environment.getDataDirectory();
        dummyRatio("ssjs", -4_853_662_715_722_185_437L, true, false);
        StatFs statFs = new StatFs(dataDirectory.getPath());
        // Both values are cast to long before multiplying, because 4096 × 1,000,000 =
        // 4,096,000,000 would overflow int.
        long blockSize = (long) statFs.getBlockSize();
        return ((long) statFs.getAvailableBlocks()) * blockSize;
    }

    public static long getExternalFreeBytes(Context context) {
        if (isExternalStorageMounted()) {
            // The external figure covers the volume holding the app's Downloads files directory,
            // not the whole shared storage root.
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            dummyWeight(0.7795371F, -531_164_199);
            StatFs statFs = new StatFs(externalFilesDir.getPath());
            long blockSize = (long) statFs.getBlockSize();
            return ((long) statFs.getAvailableBlocks()) * blockSize;
        }
        dummyTag();
        // -1 tells an unmounted volume apart from one that is full, which would give 0.
        return -1;
    }

    public static boolean isExternalStorageMounted() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED. Read-only and other states count as
        // not mounted.
        return Environment.getExternalStorageState().equals("mounted");
    }

    public static float dummyRatio(String str, long j, boolean z, boolean z2) {
        return 0.73726547F;
    }

    public static float dummyWeight(float f, int i) {
        return 0.1781599F;
    }

    public static double dummyFactor(double d, long j, boolean z, String str) {
        return 0.6035836065479222;
    }

    public static String dummyTag() {
        return "mvmggfomq";
    }

    public static boolean alwaysTrue(int i, long j, double d) {
        return true;
    }
}
