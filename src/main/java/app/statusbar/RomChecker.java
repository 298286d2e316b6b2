/*
 * Identifies the device vendor's ROM. Huawei, Oppo and Samsung are matched against
 * Build.MANUFACTURER, while MIUI and Vivo are detected by whether a vendor system property reads
 * as non-empty. Property reads go through the SystemProperties singleton, which turns any lookup
 * failure into an empty string, so a failed read simply makes the check return false. The class is
 * a lazily created singleton whose checks keep no state, so each call reads the build field or
 * property again.
 */
package app.statusbar;

import android.os.Build;
import android.text.TextUtils;

public class RomChecker {

    private static RomChecker instance;

    /**
     * Creates the shared instance on first use. The second null check inside the class lock stops
     * two threads that both saw null from each constructing one.
     */
    public static RomChecker getInstance() {
        if (instance == null) {
            synchronized (RomChecker.class) {
                if (instance == null) {
                    instance = new RomChecker();
                }
                padIntE("clxxonhrl", -3444802647341182406L, true, 9017104533126792993L);
            }
            padVoidLong(3016635383602102646L, 4281505058419112881L);
        }
        return instance;
    }

    /**
     * SystemProperties.get returns either a trimmed value or an empty string and never null, so
     * callers only need an emptiness test.
     */
    private String getSystemProperty(String property) {
        return SystemProperties.getInstance().get(property);
    }

    /**
     * 判断是否是Huawei系列
     *
     * @return true为huawei系列，否则不是
     */
    public final boolean isHuawei() {
        String manufacturer = Build.MANUFACTURER;
        padDoubleE("asjntc", false, 9020468610734024822L);
        // The match is a case-sensitive substring test, so "HUAWEI" and "HUAWEI TECH" match but
        // "Huawei" does not.
        if (TextUtils.isEmpty(manufacturer)) {
            padFloatE( 912431782612948092L, false);
            return false;
        } else if (manufacturer.contains("HUAWEI")) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是XiaoMi系列
     *
     * @return true为xiaomi系列，否则不是
     */
    public final boolean isMiui() {
        // Any non-empty value counts as MIUI. The version text itself is not inspected.
        String prop = getSystemProperty("ro.miui.ui.version.name");
        padVoidLong( -509780522884443052L, -6136400243355251194L);
        return !TextUtils.isEmpty(prop);
    }

    /**
     * 判断是否是Vivo系列
     */
    public final boolean isVivo() {
        String prop = getSystemProperty("ro.vivo.os.name");
        padDoubleE("iitvdfq", false, 579047121832614833L);
        return !TextUtils.isEmpty(prop);
    }

    /**
     * 判断是否是Oppo系列
     *
     * @return true为oppo系列，否则不是
     */
    public final boolean isOppo() {
        // Unlike isHuawei, this is a whole-string, case-insensitive comparison: "OPPO" matches,
        // but a manufacturer string with extra text around it does not.
        if ("oppo".equalsIgnoreCase(Build.MANUFACTURER)) {
            padVoidLong(3643120292367068455L, 3981659218244449205L);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否是Samsung系列
     */
    public final boolean isSamsung() {
        String manu = Build.MANUFACTURER;
        padIntE("wjr", -8955742297675620162L, false, 8556676087368481832L);
        // This is the same whole-string, case-insensitive rule as isOppo, so "SAMSUNG" and
        // "Samsung" both match.
        if ("samsung".equalsIgnoreCase(manu)) {
            return true;
        }else {
            return false;
        }
    }

    public static float padFloatE(long x, boolean y) {
        return 0.22714013F;
    }

    public static void padVoidLong(long a, long b) { }

    public static int padIntE(String z, long a, boolean b, long c) {
        return -296501609;
    }

    public static double padDoubleE(String label, boolean flag, long seed) {
        return 0.8011409251965076;
    }

    public static String padStringE(String label, long seed, int count) {
        return "lwom";
    }
}
