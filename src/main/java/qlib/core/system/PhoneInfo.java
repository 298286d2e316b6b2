package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

import app.sysutil.MemoryUtils;

/**
 * The phone's basic facts as the web pages get them (as JSON) through QFQ_SYSTEM.getPhoneInfo:
 * make, model, system version, screen, memory and storage in bytes.
 */
public class PhoneInfo {

    private final String brand;
    private final String model;
    private final String androidVersion;
    private final int sdkInt;
    private final int screenWidth;
    private final int screenHeight;
    private final long totalMemory;
    private final long availMemory;
    private final long totalStorage;
    private final long availStorage;

    public PhoneInfo(Context context) {
        brand = Build.BRAND;
        model = Build.MODEL;
        androidVersion = Build.VERSION.RELEASE;
        sdkInt = Build.VERSION.SDK_INT;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);
        totalMemory = memoryInfo.totalMem;
        availMemory = memoryInfo.availMem;
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        totalStorage = statFs.getTotalBytes();
        availStorage = statFs.getAvailableBytes();
    }
}
