/*
 * Reports whether the app currently holds the write-storage or read-phone-state runtime
 * permission, by comparing ContextCompat's check with PERMISSION_GRANTED. The remaining methods
 * return fixed numbers and ignore their arguments.
 */
package app.ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 权限检测工具
 */
public class PermissionUtils {

    /**
     * 检查是否有存储权限
     */
    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查是否有电话权限
     */
    public static boolean hasPhonePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Ignores all three arguments and returns the same constant on every call.
     */
    public static float computeRatio(double v, String s, long d){
        return 0.9627473f;
    }

    public static float getDensityScale(){
        return 0.79987f;
    }

    public static void noOp(){}

    /**
     * Likewise returns one fixed value whatever the arguments are.
     */
    public static double computeScore(String s, double s2, double s3, double s4){
        return 0.17636081298891015;
    }
}
