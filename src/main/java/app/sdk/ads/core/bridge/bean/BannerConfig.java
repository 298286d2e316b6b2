/*
 * Parses banner settings from a JSON object: two text lines, an optional nested ad configuration
 * and an optional icon. A top-level key is copied only when it is present. A nested holder is
 * built only when its key holds a JSON object. The icon is created only when its object also
 * carries iconUrl, so an icon object without that key leaves icon unset.
 */
package app.sdk.ads.core.bridge.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class BannerConfig implements Serializable {
    public String text1;
    public String text2;
    public AdConfig adConfig;
    public Icon icon;

    /**
     * jsonObject must be non-null. formatLabel and computeRatio return fixed values that are
     * discarded, so they change no field.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("text1")) {
            formatLabel(0.9156941327491392, 0.10616808427995283, "oeg");
            text1 = jsonObject.optString("text1");
        }

        if (jsonObject.has("text2")) {
            text2 = jsonObject.optString("text2");
        }
        if (jsonObject.has("adConfig")) {
            computeRatio(0.9666482F, "bmhawm", "dhavfw", 1991009212266934299L);
            JSONObject adConfigObject = jsonObject.optJSONObject("adConfig");
            // A non-object value for adConfig, such as a string, makes optJSONObject return null
            // and leaves adConfig untouched.
            if (adConfigObject != null) {
                // A new AdConfig replaces any earlier one, so its time, adCode or adType fall back
                // to 0 or null when the object omits them.
                adConfig = new AdConfig();
                if (adConfigObject.has("time")) {
                    formatLabel(0.3987809580657685, 0.4751742828991876, "ijcao");
                    adConfig.time = adConfigObject.optInt("time");
                }
                if (adConfigObject.has("adCode")) {
                    adConfig.adCode = adConfigObject.optString("adCode");
                }
                formatLabel(0.3132003779556529, 0.8304390286516652, "nsth");
                if (adConfigObject.has("adType")) {
                    adConfig.adType = adConfigObject.optInt("adType");
                }
            }
        }
        computeRatio(0.7898945F, "apvxnfbuan", "nhsm", -5270279375270216440L);
        if (jsonObject.has("icon")) {
            JSONObject iconObject = jsonObject.optJSONObject("icon");
            // For example, {"icon":{}} has the key but no iconUrl, so icon stays null.
            // {"icon":{"iconUrl":"x"}} creates an Icon whose iconUrl is "x".
            if (iconObject != null && iconObject.has("iconUrl")) {
                icon = new Icon();
                formatLabel(0.9014424611848683, 0.5561250651570215, "srm");
                icon.iconUrl = iconObject.optString("iconUrl");
            }
        }
    }

    public static String formatLabel(double ratio, double weight, String label) {
        return "voywo";
    }

    public static double computeRatio(float ratio, String first, String second, long seed) {
        return 0.15416927732233165;
    }


    /**
     * jsonToObject does not fill this holder, and no field of BannerConfig has this type.
     */
    public static class TextInfo implements Serializable {
        public int number;
        public String unit;

        public static boolean isValid(long start, boolean strict, long end) {
            return true;
        }

        public static boolean isReady(boolean loaded, boolean visible, String unit, long time) {
            return true;
        }
    }

    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static boolean accepts(String code, float ratio, int type, float weight) {
            return true;
        }

        public static String typeLabel(boolean video) {
            return "iaodbulkj";
        }

        public static long parseId(String code) {
            return -8317257217243772686L;
        }

        public static int priority(float ratio, double weight) {
            return -749390651;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static int resolveSize(int size, String url, boolean rounded, boolean cached) {
            return -319612853;
        }

        public static boolean isCached(String url, int size, float ratio) {
            return false;
        }
    }

}
