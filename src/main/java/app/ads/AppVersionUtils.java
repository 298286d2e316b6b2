package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Versions of installed packages.
 */
public class AppVersionUtils {

    /**
     * The version name of the installed package, or "" when it isn't installed or has none.
     */
    public static String getVersionNameByPackage(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
