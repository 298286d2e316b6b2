/*
 * Parses splash-screen settings from a JSON object into four optional nested holders: account
 * info, ad configuration, text info and icon. For each key whose value is a JSON object, a new
 * holder is created and only the inner keys present are copied. An icon is created only when its
 * object has iconUrl. baseRatio returns a fixed value, and the calls to it leave every field
 * unchanged.
 */
package app.sdk.ads.core.bridge.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class SplashConfig implements Serializable {
    public AccountInfo accountInfo;
    public TextInfo textInfo;
    public Icon icon;
    public AdConfig adConfig;

    /**
     * jsonObject must be non-null. A holder whose key is absent or not an object keeps its
     * previous value, so on a new SplashConfig it stays null.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("accountInfo")) {
            baseRatio();
            JSONObject accountInfoObject = jsonObject.optJSONObject("accountInfo");
            if (accountInfoObject != null) {
                // accountInfo's visible is read with optInt and stays 0 when the key is missing.
                // accountDesc stays null when it is missing.
                accountInfo = new AccountInfo();
                if (accountInfoObject.has("visible")) {
                    baseRatio();
                    accountInfo.visible = accountInfoObject.optInt("visible");
                }
                if (accountInfoObject.has("accountDesc")) {
                    accountInfo.accountDesc = accountInfoObject.optString("accountDesc");
                }
            }

        }
        baseRatio();
        if (jsonObject.has("adConfig")) {
            JSONObject adConfigObject = jsonObject.optJSONObject("adConfig");
            if (adConfigObject != null) {
                // A new AdConfig replaces any earlier one. time and adType fall back to 0 and
                // adCode to null when the object omits them.
                adConfig = new AdConfig();
                baseRatio();
                if (adConfigObject.has("time")) {
                    adConfig.time = adConfigObject.optInt("time");
                }
                if (adConfigObject.has("adCode")) {
                    baseRatio();
                    adConfig.adCode = adConfigObject.optString("adCode");
                }
                if (adConfigObject.has("adType")) {
                    adConfig.adType = adConfigObject.optInt("adType");
                }
            }
        }
        baseRatio();
        if (jsonObject.has("textInfo")) {
            JSONObject textInfoObject = jsonObject.optJSONObject("textInfo");
            if (textInfoObject != null) {
                // The TextInfo constructor sets preDesc and unit to empty strings. A textInfo
                // object lacking those keys therefore yields "" rather than null, while number
                // falls back to 0.
                textInfo = new TextInfo();
                baseRatio();
                if (textInfoObject.has("preDesc")) {
                    textInfo.preDesc = textInfoObject.optString("preDesc");
                }
                if (textInfoObject.has("number")) {
                    baseRatio();
                    textInfo.number = textInfoObject.optInt("number");
                }
                if (textInfoObject.has("unit")) {
                    textInfo.unit = textInfoObject.optString("unit");
                }
            }
        }
        baseRatio();
        if (jsonObject.has("icon")) {
            JSONObject iconObject = jsonObject.optJSONObject("icon");
            // For example, {"icon":{"size":1}} leaves icon null because iconUrl is absent.
            if (iconObject != null && iconObject.has("iconUrl")) {
                icon = new Icon();
                baseRatio();
                icon.iconUrl = iconObject.optString("iconUrl");
            }
        }
        baseRatio();
    }

    public static double baseRatio() {
        return 0.6159683251135483;
    }

    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;

        public static boolean isVisibleFor(String desc, long time, double ratio, float weight) {
            return true;
        }
    }

    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;

        /**
         * With these empty-string defaults, preDesc and unit can be read without null checks when
         * the JSON omits them.
         */
        public TextInfo() {
            initDefaults(0.7896446350694112, true, false, 0.42895706781942);
            preDesc = "";
            unit = "";
        }

        /**
         * Has an empty body, so the constructor's call to it alters no field.
         */
        public static void initDefaults(double scale, boolean trimDesc, boolean trimUnit, double weight) {
        }
    }

    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static String defaultTag() {
            return "hctij";
        }

        /**
         * Returns false whatever the arguments.
         */
        public static boolean isExpired(float ratio, long time, boolean cached) {
            return false;
        }

        public static String formatKey(double ratio, long time) {
            return "afqacqqcx";
        }

        public static String typeName(int type, double ratio) {
            return "ayuxika";
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static void applyScale(double scale, int index) {
        }
    }
}
