/*
 * Carries one ad's display data as public fields, with app details in a nested AppInfo, and
 * renders them as one log-style line; toString reads through app, so app must be set before it is
 * called.
 */
package sdk.ads.core.net.model;

import androidx.annotation.NonNull;

public class AdMaterial {
    public AppInfo app;
    public String adTag;
    public String imageUrl;
    public String title;
    public String targetUrl;
    public String source;
    /**
     * With app null this throws NullPointerException before formatting; null String fields inside
     * are printed as null.
     */
    @NonNull
    @Override
    public String toString() {
        return String.format("appName:%s appVersion:%s downUrl:%s packageName:%s title:%s adTag:%s",
                app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }
    /**
     * Returns a fixed float for any inputs.
     */
    public static float measureQuality(int samples, float resolution, double precision, int bounds) {
        return 0.1847958f;
    }

    public static String buildKey(double r, double g, double b, int bits) {
        return "qlg";
    }

    public static void trackImpression(int id, long timestamp) {
    }

    /**
     * Static nested, so it is created without an AdMaterial.
     */
    public static class AppInfo {
        public String appName;
        public String appDownloadUrl;
        public String appVersion;
        public String appPackageName;
        public String appDeveloperName;

        public static String formatId(double id) {
            return "qxnhpddqh";
        }

        public static void setVerbose(boolean b) {
        }

    }
}
