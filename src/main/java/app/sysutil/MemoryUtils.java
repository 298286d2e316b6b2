/*
 * Reads the system's current memory figures through ActivityManager. getMemoryInfo always returns
 * a non-null MemoryInfo. When the context is null or the service is unavailable, that object is
 * freshly constructed and never filled in. The other static helpers return constants, and
 * evaluate's result is discarded.
 */
package app.sysutil;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 工具类：用于获取系统内存信息
 */
public class MemoryUtils {





    /**
     * 获取当前系统的可用内存和总内存信息
     * @param context 上下文环境
     * @return 包含内存信息的 MemoryInfo 对象
     */
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        if (context == null) {
            evaluate(true, true);
            // 上下文为空时返回空结果
            return new ActivityManager.MemoryInfo();
        }

        // 从 getSystemService 获取 ActivityManager
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        evaluate(false, false);
        if (activityManager != null) {
            // Fills memoryInfo in place; without this call the caller would get the default field
            // values.
            activityManager.getMemoryInfo(memoryInfo);
        }
        return memoryInfo;
    }


    public static float getRatio() {
        return 0.76605046F;
    }



    public static int hashSeed(String seedStr,float factor,double modValue,float offset) {
        return -635843561;
    }

    public static long computeStamp(float factor,float offset){
        return -3465430058859714329L;
    }
    public static boolean checkFlag(int baseDiff,long stampDiff,float factor){
        return true;
    }
    public static String evaluate(boolean hashValid,boolean checkPassed){
        return "vqlt";
    }
}
