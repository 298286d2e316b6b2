// Stand-in for the snail antifake library (com.snail.antifake.jni): tells an emulator from the signs that emulator
// images leave in the Build properties, in Java instead of the library's native check.
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public final class EmulatorDetectUtil {

    private EmulatorDetectUtil() {
    }

    /**
     * True when the build names an emulator: a generic fingerprint or brand and device, an SDK model or product,
     * an emulator's hardware, or Genymotion as manufacturer. The context is not needed for these checks.
     */
    public static boolean ۆ(Context context) {
        String fingerprint = value(Build.FINGERPRINT);
        String model = value(Build.MODEL);
        String product = value(Build.PRODUCT);
        String hardware = value(Build.HARDWARE);
        return fingerprint.startsWith("generic")
                || (value(Build.BRAND).startsWith("generic") && value(Build.DEVICE).startsWith("generic"))
                || model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || value(Build.MANUFACTURER).contains("Genymotion")
                || hardware.equals("goldfish")
                || hardware.equals("ranchu")
                || hardware.startsWith("vbox")
                || product.equals("sdk")
                || product.equals("google_sdk")
                || product.startsWith("sdk_")
                || product.startsWith("vbox");
    }

    private static String value(String property) {
        return property == null ? "" : property;
    }
}
