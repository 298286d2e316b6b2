/*
 * Gson-mapped user record; each SerializedName ties a field to its JSON key, and missing keys
 * leave Java defaults (null, 0, false).
 */
package app.context;

import com.google.gson.annotations.SerializedName;

public class UserProfile {

    public static long getDefaultTimeout() {
        return -3915396534443577384L;
    }

    public static float getScale(long seed) {
        return 0.35354763F;
    }

    public static long getSampleId(double seed) {
        return 5540768914350743393L;
    }

    /**
     * 用户id
     */
    @SerializedName("id")
    public String userId;

    /**
     * 昵称
     */
    @SerializedName("nickname")
    public String nickname;

    /**
     * 身份证
     */
    @SerializedName("idcard")
    public String idCard;

    /**
     * 手机号
     */
    @SerializedName("mobile")
    public String mobile;

    /**
     * 微信绑定状态，1 表示已绑定
     */
    @SerializedName("wechat")
    public int wechatBound;

    /**
     * 是否为新用户
     * true 表示新用户, false 表示老用户
     */
    @SerializedName("isNewMember")
    public boolean newMember;

    @SerializedName("icon")
    public String avatarUrl;

    @SerializedName("name")
    public String userName;

    /**
     * Kept as the raw string from the response, without parsing.
     */
    @SerializedName("time")
    public String timestamp;

    @SerializedName("shareCode")
    public String shareCode;
    /**
     * Whether the user registered today.
     */
    @SerializedName("firstDay")
    public boolean firstDay;

    /**
     * Only the value 1 counts as bound. Example: 0, the default when the key is missing, and 2
     * both return false.
     */
    public boolean isWechatBound() {
        return 1 == wechatBound;
    }
}
