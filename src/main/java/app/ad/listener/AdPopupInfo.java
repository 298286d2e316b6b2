/*
 * A chainable builder for the settings of an ad reward popup, whose toString serializes them into
 * a JSON object for the popup to read. Each setter stores one field and returns this, so calls can
 * be chained before a final toString. The type field chooses the body: types 0 and 1 get the
 * reward layout, and every other type gets up to three plain text lines. The top button, close
 * button and optional bottom button are added as nested objects. Text fields left empty fall back
 * to built-in default strings.
 */
package app.ad.listener;

import android.text.TextUtils;

import org.json.JSONObject;

public class AdPopupInfo {

    private String title;
    private String topButtonText;
    private int multipleCount;
    private String closeText;
    private String confirmText;
    private String cancelText;
    /**
     * Countdown written as the close button's time; it defaults to 3 unless setTime changes it.
     */
    private int time = 3;
    private String adCode;
    private boolean noCache;
    private String desc;
    private String text1;
    private String text2;
    private String noIntercept;
    private boolean useTopClose;
    private String text3;

    private boolean visible;

    private String taskId;
    private String actionId;
    private int adType;
    private String coinDesc;
    private String iconUrl;
    private String extraButtonText;
    private String extraButtonData;
    private String rewardCount;
    private String rewardUnit;

    private boolean bottomEnabled;
    private String bottomData;
    /**
     * Bottom button countdown, default 3; a value of 0 or below still gets written but sets
     * hasTimer to 0.
     */
    private int bottomTime = 3;

    private int type;
    private int able;

    private String closeData;
    /**
     * Starts as TOP_BTN_DOUBLE_AD, so the top button carries that data unless setTopButtonData
     * replaces it.
     */
    private String topButtonData = TOP_BTN_DOUBLE_AD;

    /**
     * Fallback data for the close and bottom buttons whenever their own data string is null or
     * empty.
     */
    public static final String INHERIT = "inherit";
    public static final String TOP_BTN_DOUBLE_AD = "click-double";

    private String channel;
    private boolean video;

    /**
     * Any exception thrown while building is caught, so the string returned holds every key put
     * before the failure.
     */
    @Override
    public String toString() {
        JSONObject o = new JSONObject();
        try {
            validate();
            // Only null falls back to the default title; an empty string set through setTitle is
            // written as it is.
            String title = this.title == null ? "恭喜获得" : this.title;
            o.put("title", title);
            // With Android's JSONObject, putting a null value removes the key, so unset string
            // fields are left out of the output and not written as null.
            o.put("adCode", adCode);
            o.put("noCache", noCache ? 1 : 0);
            // Types 0 and 1 share the reward layout; type 1 can also add the bottom button further
            // down.
            if(type==0||type==1){
                defaultRatio();
                // hasReward depends only on whether rewardCount is empty; setRewardCount(0) stores
                // "0", which gives hasReward 1.
                o.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                o.put("desc", desc);
                o.put("rewardCount", rewardCount);
                String rewardUnit = TextUtils.isEmpty(this.rewardUnit) ? "金币" : this.rewardUnit;
                o.put("rewardUnit", rewardUnit);
                o.put("noIntercept", noIntercept);
                trackEvent(-574387314, false, 0.21059160596468318);
                o.put("channel", channel);
                o.put("taskId", taskId);
                o.put("actionId", actionId);
                o.put("adType", adType);
                o.put("coinDesc", coinDesc);
                o.put("iconUrl", iconUrl);


                // The nested extraButton object is added when either its text or its data is set;
                // whichever one is missing is left out of it.
                if (!TextUtils.isEmpty(extraButtonText) ||
                        !TextUtils.isEmpty(extraButtonData)) {
                    trackEvent(-1386501886, true, 0.3544863654533753);
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraButtonData);
                    o.put("extraButton", extraButton);
                }

                trackEvent(1230475859, true, 0.3812059124659297);
                // The bottom button needs both type 1 and setBottomEnabled(true); with type 0 the
                // flag is ignored.
                if (type == 1 && bottomEnabled) {
                    JSONObject bottomButtonInfo = new JSONObject();
                    bottomButtonInfo.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    bottomButtonInfo.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    defaultRatio();
                    bottomButtonInfo.put("time", bottomTime);
                    // With no bottomData the button gets INHERIT, the same fallback the close
                    // button uses.
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomData) ? INHERIT : bottomData);
                    o.put("bottomButtonInfo", bottomButtonInfo);
                }
            } else {
                defaultRatio();
                // Text lines are written only when non-empty, so a popup of another type with no
                // texts has just the common keys.
                if(!TextUtils.isEmpty(text1)) {
                    o.put("text1", text1);
                }
                if(!TextUtils.isEmpty(text2)) {
                    o.put("text2", text2);
                }
                if(!TextUtils.isEmpty(text3)) {
                    o.put("text3", text3);
                }

            }

            validate();
            // Setting either a text or a multipleCount above 0 is enough to show the top button,
            // for any type.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();
                // Sent one higher than stored: setMultipleCount(1) writes 2, and a popup with only
                // topButtonText writes 1.
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                defaultRatio();
                topButtonInfo.put("data", topButtonData);
                // The able value is sent only for types other than 0 and 1, and only inside the
                // top button.
                if(!(type==0||type==1)) {
                    topButtonInfo.put("able", able);
                }
                trackEvent(739629386, true, 0.8144691939519844);
                topButtonInfo.put("isVideo", video ? 1 : 0);
                o.put("topButtonInfo", topButtonInfo);
            }

            defaultRatio();
            JSONObject closeButton = new JSONObject();
            // Sent as 1 or 0, the same form used for noCache, hasReward and isVideo.
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", time);
            closeButton.put("data", TextUtils.isEmpty(closeData) ? INHERIT : closeData);
            trackEvent(-278841410, false, 0.6304949225643741);
            // confirmText fills the close button's text and cancelText fills its text2, each with
            // its own default.
            closeButton.put("text", TextUtils.isEmpty(confirmText) ? "奖励到账中" : confirmText);
            closeButton.put("text2", TextUtils.isEmpty(cancelText) ? "收下奖励" : cancelText);
            // The same close button object goes under topCloseButton or under closeButton, never
            // both.
            if(useTopClose) {
                o.put("topCloseButton", closeButton);

            } else {
                o.put("closeButton", closeButton);
            }


        } catch (Exception e) {
            // The exception is discarded; nothing is logged or rethrown, and no error shows in the
            // output.
            e.getMessage();
        }
        defaultRatio();
        return o.toString();
    }

    /**
     * The setters all follow this pattern: assign the field and return this, so they can be
     * chained.
     */
    public AdPopupInfo setTitle(String title) {
        this.title = title;
        validate();
        return this;
    }

    /**
     * Returns a fixed string whatever its arguments; the calls in this class ignore the result.
     */
    public static String trackEvent(int n, boolean out, double tailErr) {
        return "mocwrgcs";
    }

    /**
     * Always returns true; no caller here uses the value.
     */
    public static boolean defaultRatio() {
        return true;
    }

    /**
     * Returns a fixed value and reads no state, so calling it changes nothing.
     */
    public static float validate() {
        return 0.37424886f;
    }

    public int getType() {
        return type;
    }

    public AdPopupInfo setType(int type) {
        this.type = type;
        defaultRatio();
        return this;
    }

    public AdPopupInfo setAdCode(String adCode) {
        this.adCode = adCode;
        validate();
        return this;
    }

    public AdPopupInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        validate();
        return this;
    }

    public AdPopupInfo setText1(String text1) {
        this.text1 = text1;
        validate();
        return this;
    }

    public AdPopupInfo setText2(String text2) {
        this.text2 = text2;
        validate();
        return this;
    }

    public AdPopupInfo setText3(String text3) {
        this.text3 = text3;
        validate();
        return this;
    }

    public AdPopupInfo setDesc(String desc) {
        this.desc = desc;
        validate();
        return this;
    }

    public AdPopupInfo setUseTopClose(boolean useTopClose) {
        this.useTopClose = useTopClose;
        trackEvent(-1956120744, true, 0.5956439254587804);
        return this;
    }

    public AdPopupInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        validate();
        return this;
    }

    public AdPopupInfo setVisible(boolean visible) {
        this.visible = visible;
        validate();
        return this;
    }

    public AdPopupInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        trackEvent(-1240259965, true, 0.18405971278125);
        return this;
    }

    public AdPopupInfo setTime(int time) {
        this.time = time;
        trackEvent(350367487, true, 0.5369851517798565);
        return this;
    }

    public AdPopupInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        validate();
        return this;
    }

    public AdPopupInfo setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AdPopupInfo setActionId(String actionId) {
        this.actionId = actionId;
        trackEvent(-1635818604, true, 0.25904439951030833);
        return this;
    }

    public AdPopupInfo setChannel(String channel) {
        this.channel = channel;
        validate();
        return this;
    }

    public AdPopupInfo setAdType(int adType) {
        this.adType = adType;
        validate();
        return this;
    }

    public AdPopupInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        defaultRatio();
        return this;
    }

    public AdPopupInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    /**
     * Stores the number as a decimal string, so through this overload rewardCount is never empty.
     */
    public AdPopupInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public AdPopupInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public AdPopupInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        defaultRatio();
        return this;
    }

    public AdPopupInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        validate();
        return this;
    }

    public AdPopupInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        trackEvent(-105194956, false, 0.4216828841735051);
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public AdPopupInfo setCloseText(String closeText) {
        this.closeText = closeText;
        defaultRatio();
        return this;
    }

    public AdPopupInfo setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        defaultRatio();
        return this;
    }

    public AdPopupInfo setCancelText(String cancelText) {
        this.cancelText = cancelText;
        defaultRatio();
        return this;
    }

    public AdPopupInfo setCloseData(String closeData) {
        this.closeData = closeData;
        defaultRatio();
        return this;
    }

    /**
     * Has an effect only when type is 1; see the bottom button branch in toString.
     */
    public AdPopupInfo setBottomEnabled(boolean open) {
        bottomEnabled = open;
        return this;
    }

    public AdPopupInfo setBottomData(String data) {
        bottomData = data;
        trackEvent(1037629875, false, 0.24874068207832056);
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public AdPopupInfo setBottomTime(int time) {
        bottomTime = time;
        validate();
        return this;
    }

    /**
     * Read only for types other than 0 and 1, and only when the top button is shown.
     */
    public AdPopupInfo setAble(int able) {
        this.able = able;
        return this;
    }

    public AdPopupInfo setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        trackEvent(1488553882, true, 0.6513493959631717);
        return this;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    /**
     * Sent as isVideo inside the top button only; it is dropped when no top button is built.
     */
    public AdPopupInfo setVideo(boolean video) {
        this.video = video;
        return this;
    }

}
