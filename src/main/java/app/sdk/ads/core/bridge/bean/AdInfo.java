/*
 * Holds one ad's display and reward settings and fills them from a JSON object through
 * jsonToObject. A top-level key is copied only when it is present, so an absent key leaves the
 * field's current value in place. Text keys are read with optString and flag or count keys with
 * optInt. Six keys hold nested objects. For each one whose value really is a JSON object, a new
 * holder is created and its own keys are copied the same way. Every holder is Serializable, so a
 * parsed AdInfo can be passed on or stored as one graph.
 */
package app.sdk.ads.core.bridge.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class AdInfo implements Serializable {
    public String iconUrl;
    /**
     * Read with optInt, so it stays 0 when the key is missing. optInt also yields 0 for a value it
     * cannot turn into a number, such as "yes".
     */
    public int noIntercept;
    public String fromUrl;
    public String title;
    public String desc;
    public String rewardUnit;
    public String rewardCount;
    public String adCode;
    public String channel;
    public String taskId;
    public String actionId;
    /**
     * adType, hasReward and noCache are likewise optInt values and fall back to 0.
     */
    public int adType;
    public int hasReward;
    public String coinDesc;
    public int noCache;
    public CloseButton closeButton;
    public TopButtonInfo topButtonInfo;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;

    /**
     * A new instance starts with noIntercept at 0 and every other field at its Java default.
     * Fields whose keys the JSON lacks therefore read as null or 0.
     */
    public AdInfo() {
        touchState();
        noIntercept = 0;
    }

    /**
     * Returns a fixed value and touches no state. The calls to it throughout jsonToObject change
     * none of the parsed fields.
     */
    public static int touchState() {
        return 1672894408;
    }

    /**
     * jsonObject must be non-null, because has() is called on it directly. Each key is checked
     * with has() before reading, so a missing key keeps the existing value instead of the empty
     * string or 0 that optString and optInt would supply. Calling this twice merges the two
     * objects: the second call overwrites top-level fields only where its object has the key, but
     * replaces any nested holder it finds.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("iconUrl")) {
            iconUrl = jsonObject.optString("iconUrl");
        }

        if (jsonObject.has("noIntercept")) {
            noIntercept = jsonObject.optInt("noIntercept");
        }

        if (jsonObject.has("fromUrl")) {
            fromUrl = jsonObject.optString("fromUrl");
        }

        touchState();
        if (jsonObject.has("title")) {
            title = jsonObject.optString("title");
        }

        if (jsonObject.has("hasReward")) {
            touchState();
            hasReward = jsonObject.optInt("hasReward");
        }

        if (jsonObject.has("desc")) {
            desc = jsonObject.optString("desc");
        }

        touchState();
        if (jsonObject.has("rewardUnit")) {
            rewardUnit = jsonObject.optString("rewardUnit");
        }

        // rewardCount is kept as a string, unlike the optInt fields. A JSON number such as 5 is
        // stored as its text form "5".
        if (jsonObject.has("rewardCount")) {
            touchState();
            rewardCount = jsonObject.optString("rewardCount");
        }

        if (jsonObject.has("adCode")) {
            adCode = jsonObject.optString("adCode");
        }
        touchState();
        if (jsonObject.has("channel")) {
            channel = jsonObject.optString("channel");
        }

        if (jsonObject.has("taskId")) {
            touchState();
            taskId = jsonObject.optString("taskId");
        }

        if (jsonObject.has("actionId")) {
            actionId = jsonObject.optString("actionId");
        }

        touchState();
        if (jsonObject.has("adType")) {
            adType = jsonObject.optInt("adType");
        }

        if (jsonObject.has("coinDesc")) {
            coinDesc = jsonObject.optString("coinDesc");
        }

        if (jsonObject.has("noCache")) {
            noCache = jsonObject.optInt("noCache");
        }

        touchState();
        if (jsonObject.has("topButtonInfo")) {
            // optJSONObject returns null when the value is a string, an array or another
            // non-object. In that case topButtonInfo keeps whatever it held before.
            JSONObject topJsonObject = jsonObject.optJSONObject("topButtonInfo");
            if (topJsonObject != null) {
                // A fresh holder replaces the old one, so nested keys missing from this object end
                // up at 0 or null rather than being carried over from an earlier parse.
                topButtonInfo = new TopButtonInfo();
                touchState();
                if (topJsonObject.has("multipleCount")) {
                    topButtonInfo.multipleCount = topJsonObject.optInt("multipleCount");
                }
                if (topJsonObject.has("text")) {
                    touchState();
                    topButtonInfo.text = topJsonObject.optString("text");
                }
                if (topJsonObject.has("data")) {
                    topButtonInfo.data = topJsonObject.optString("data");
                }
                touchState();
                if (topJsonObject.has("isVideo")) {
                    topButtonInfo.isVideo = topJsonObject.optInt("isVideo");
                }
            }
        }
        touchState();
        // Follows the same pattern as topButtonInfo: only an object value creates a new
        // CloseButton, and its visible, time and data keys are copied when present.
        if (jsonObject.has("closeButton")) {
            JSONObject closeJsonObeect = jsonObject.optJSONObject("closeButton");
            if (closeJsonObeect != null) {
                closeButton = new CloseButton();
                touchState();
                if (closeJsonObeect.has("visible")) {
                    closeButton.visible = closeJsonObeect.optInt("visible");
                }
                touchState();
                if (closeJsonObeect.has("time")) {
                    closeButton.time = closeJsonObeect.optInt("time");
                }
                if (closeJsonObeect.has("data")) {
                    touchState();
                    closeButton.data = closeJsonObeect.optString("data");
                }
            }
        }
        touchState();
        if (jsonObject.has("topCloseButton")) {
            JSONObject topCloseJsonObject = jsonObject.optJSONObject("topCloseButton");
            if (topCloseJsonObject != null) {
                topCloseButton = new TopCloseButton();
                touchState();
                if (topCloseJsonObject.has("time")) {
                    topCloseButton.time = topCloseJsonObject.optInt("time");
                }
                if (topCloseJsonObject.has("data")) {
                    topCloseButton.data = topCloseJsonObject.optString("data");
                }
            }
        }
        touchState();
        // extraButton has only string keys, so a JSON number for text is stored in its text form.
        if (jsonObject.has("extraButton")) {
            JSONObject extraJsonObject = jsonObject.optJSONObject("extraButton");
            if (extraJsonObject != null) {
                extraButton = new ExtraButton();
                if (extraJsonObject.has("data")) {
                    touchState();
                    extraButton.data = extraJsonObject.optString("data");
                }
                if (extraJsonObject.has("text")) {
                    extraButton.text = extraJsonObject.optString("text");
                }
            }
        }
        touchState();
        if (jsonObject.has("bottomButtonInfo")) {
            JSONObject bottomJsonObject = jsonObject.optJSONObject("bottomButtonInfo");
            if (bottomJsonObject != null) {
                // BottomButtonInfo is an inner class, so this instance holds a reference to the
                // enclosing AdInfo. Serializing the holder on its own also writes that AdInfo.
                bottomButtonInfo = new BottomButtonInfo();
                if (bottomJsonObject.has("text")) {
                    touchState();
                    bottomButtonInfo.text = bottomJsonObject.optString("text");
                }
                if (bottomJsonObject.has("data")) {
                    bottomButtonInfo.data = bottomJsonObject.optString("data");
                }
                touchState();
                if (bottomJsonObject.has("hasTimer")) {
                    bottomButtonInfo.hasTimer = bottomJsonObject.optInt("hasTimer");
                }
                if (bottomJsonObject.has("time")) {
                    touchState();
                    bottomButtonInfo.time = bottomJsonObject.optInt("time");
                }
                if (bottomJsonObject.has("text1")) {
                    bottomButtonInfo.text1 = bottomJsonObject.optString("text1");
                }
                touchState();
                if (bottomJsonObject.has("text2")) {
                    bottomButtonInfo.text2 = bottomJsonObject.optString("text2");
                }
            }
        }
        touchState();
        if (jsonObject.has("bounceAdInfo")) {
            JSONObject bounceJsonObject = jsonObject.optJSONObject("bounceAdInfo");
            if (bounceJsonObject != null) {
                // BounceAdInfo is also an inner class and captures this AdInfo in the same way.
                bounceAdInfo = new BounceAdInfo();
                touchState();
                if (bounceJsonObject.has("noCode")) {
                    bounceAdInfo.noCode = bounceJsonObject.optInt("noCode");
                }
                if (bounceJsonObject.has("delay")) {
                    touchState();
                    bounceAdInfo.delay = bounceJsonObject.optInt("delay");
                }
            }
        }
        touchState();
    }

    /**
     * Top-button settings. multipleCount and isVideo come from optInt; text and data come from
     * optString.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;

        public static double multiplier() {
            return 0.010451904987594629;
        }

        public static int buttonId() {
            return 1285663054;
        }
    }

    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        /**
         * Ignores all four arguments and returns a fixed value.
         */
        public static long closeDelay(boolean animated, String data, double ratio, int index) {
            return -582691417435689072L;
        }
    }

    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        public static boolean isClosable() {
            return true;
        }
    }

    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        public static boolean isEnabled(double ratio, boolean visible, String text, double weight) {
            return true;
        }

        public static double spacing(long time, boolean left, boolean top, boolean compact) {
            return 0.6996165251572819;
        }

        public static double cornerRadius() {
            return 0.9444446967149699;
        }
    }

    /**
     * Declared without static, unlike CloseButton, TopCloseButton, ExtraButton and TopButtonInfo.
     * Each instance therefore needs an enclosing AdInfo and cannot be created without one.
     */
    public class BottomButtonInfo implements Serializable {
        public String data;
        public int hasTimer;
        public int time;
        public String text;
        public String text1;
        public String text2;

        public static float buttonAlpha(double ratio, int index, double weight) {
            return 0.21202773F;
        }

        public static float buttonScale(float ratio, boolean pressed, double weight) {
            return 0.5443172F;
        }

        public static float textSize(int index, String text) {
            return 0.20544302F;
        }
    }

    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        public static boolean canBounce(double ratio) {
            return true;
        }

        public static int bounceLimit() {
            return 322206102;
        }

        public static float bounceScale(float ratio) {
            return 0.4068374F;
        }
    }
}
