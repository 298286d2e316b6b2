/*
 * Parses dialog settings from a JSON object: a title, three text lines, an ad code, and optional
 * top-button and close-button settings. Each top-level key is copied only when present. Each
 * nested object, when it is present as a JSON object, is copied into a newly created holder that
 * replaces any earlier one. The top-button holder here carries an able flag where AdInfo's holder
 * carries multipleCount.
 */
package app.sdk.ads.core.bridge.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class DialogConfig implements Serializable {
    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    /**
     * jsonToObject does not touch fromUrl, so it keeps whatever value was assigned to it directly.
     */
    public String fromUrl;


    /**
     * Requires a non-null jsonObject. layoutOffset and layoutAlpha return fixed values that are
     * discarded, so only the has()/opt pairs change fields. Keys absent from the JSON leave their
     * fields as they were, which on a new instance means null.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("title")) {
            title = jsonObject.optString("title");
        }
        layoutOffset(0.6885601F, -1585360896);
        if (jsonObject.has("text1")) {
            text1 = jsonObject.optString("text1");
        }
        layoutAlpha(0.24034351F);
        if (jsonObject.has("text2")) {
            text2 = jsonObject.optString("text2");
        }
        layoutOffset(0.34280795F, 1277976957);
        if (jsonObject.has("text3")) {
            text3 = jsonObject.optString("text3");
        }
        layoutOffset(0.018244624F, 1565647035);
        if (jsonObject.has("adCode")) {
            adCode = jsonObject.optString("adCode");
        }
        layoutAlpha(0.09970546F);
        if (jsonObject.has("topButtonInfo")) {
            JSONObject topJsonObject = jsonObject.optJSONObject("topButtonInfo");
            // optJSONObject yields null for a non-object value, so in that case topButtonInfo
            // keeps its previous value.
            if (topJsonObject != null) {
                topButtonInfo = new TopButtonInfo();
                layoutOffset(0.5931937F, 2071086886);
                if (topJsonObject.has("data")) {
                    topButtonInfo.data = topJsonObject.optString("data");
                }
                if (topJsonObject.has("text")) {
                    layoutOffset(0.7721838F, 1706993016);
                    topButtonInfo.text = topJsonObject.optString("text");
                }
                // able and isVideo go through optInt, so a non-numeric string such as "on" gives
                // 0.
                if (topJsonObject.has("able")) {
                    topButtonInfo.able = topJsonObject.optInt("able");
                }
                layoutOffset(0.8855197F, 1960079412);
                if (topJsonObject.has("isVideo")) {
                    topButtonInfo.isVideo = topJsonObject.optInt("isVideo");
                }
            }
        }

        layoutOffset(0.015993953F, 1745773197);
        if (jsonObject.has("closeButton")) {
            JSONObject closeJsonObeect = jsonObject.optJSONObject("closeButton");
            if (closeJsonObeect != null) {
                // A new CloseButton is created each time. A closeButton object that lacks "time"
                // therefore yields time 0, even if an earlier parse had set it.
                closeButton = new CloseButton();
                layoutOffset(0.81309456F, 84921848);
                if (closeJsonObeect.has("visible")) {
                    closeButton.visible = closeJsonObeect.optInt("visible");
                }
                if (closeJsonObeect.has("time")) {
                    layoutOffset(0.72396964F, -885812210);
                    closeButton.time = closeJsonObeect.optInt("time");
                }
                if (closeJsonObeect.has("data")) {
                    closeButton.data = closeJsonObeect.optString("data");
                }
            }
        }

    }

    public static float layoutAlpha(float ratio) {
        return 0.54212654F;
    }

    public static float layoutOffset(float ratio, int seed) {
        return 0.5922097F;
    }

    /**
     * Top-button settings for the dialog. data and text come from optString; able and isVideo come
     * from optInt.
     */
    public static class TopButtonInfo implements Serializable {
        public String data;
        public String text;
        public int able;
        public int isVideo;

        public static boolean matches(long id, String text, String data, long time) {
            return false;
        }

        public static float textScale(double ratio, String text) {
            return 0.056792617F;
        }

        public static float pressAlpha(int state, long time, float ratio) {
            return 0.21283895F;
        }

        public static long clickDelay(String text, long time, String data) {
            return -5354885972444175453L;
        }
    }

    /**
     * Close-button settings for the dialog, with the same three keys as AdInfo's close button.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static void reset() {
        }

        public static float fadeDuration(double ratio) {
            return 0.6190306F;
        }

        /**
         * Ignores all of its arguments and returns a fixed value.
         */
        public static long delayMillis(int visible, long time, boolean animated, int index) {
            return 8215403085535881187L;
        }

        public static boolean shouldShow(double ratio, boolean animated, int index) {
            return false;
        }

        public static double scaleFactor(int index, long time) {
            return 0.5753294040741862;
        }
    }

}
