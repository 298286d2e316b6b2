/*
 * Ad task progress: today's views, views done against views needed, login days against days
 * needed, flags and a message. Gson reads it from JSON using the annotated keys, and it is
 * Parcelable. Booleans go into the parcel as bytes, with the nullable isCheck in a three-state
 * form. The constructor must read each field in the same order that writeToParcel writes it.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 广告额外的观看次数、登录天数、是否多倍等参数
 */
public class ViewCountInfo implements Parcelable {

    /**
     * 说明：今日观看次数
     */
    public int todayViewCount;

    /**
     * 说明：ischeck 标志，可为空
     */
    @SerializedName("ischeck")
    public Boolean isCheck;

    /**
     * 说明：是否多倍
     */
    @SerializedName("ismultiple")
    public boolean isMultiple;

    /**
     * 说明：是否满足观看次数
     */
    public boolean isMeetViewCount;

    /**
     * 说明：提示消息
     */
    public String message;

    /**
     * 说明：标识
     */
    public String flag;

    /**
     * 说明：视频的观看次数
     */
    @SerializedName("viewcount")
    public int viewCount;

    /**
     * 说明：需要观看视频的次数
     */
    @SerializedName("needviewcount")
    public int needViewCount;

    /**
     * 说明：用户已经登录了几天
     */
    @SerializedName("loginday")
    public int loginDay;

    /**
     * 说明：需要登录天数
     */
    @SerializedName("needlogindays")
    public int needLoginDays;

    /**
     * The only declared constructor takes a Parcel; its read order mirrors writeToParcel field by
     * field.
     */
    public ViewCountInfo(Parcel in) {
        todayViewCount = in.readInt();
        // 0 表示 null，1 表示 true，其余表示 false
        byte tmpIsCheck = in.readByte();
        // Keeps null distinct from false, unlike isMultiple and isMeetViewCount, which collapse to
        // primitives.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Any nonzero byte reads as true; the writer only emits 0 or 1.
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        // Encodes null as 0, true as 1 and false as 2, so false never reuses the null code. For
        // example, isCheck false writes 2 and reads back as false.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }

    public static final Creator<ViewCountInfo> CREATOR = new Creator<ViewCountInfo>() {
        @Override
        public ViewCountInfo createFromParcel(Parcel in) {
            return new ViewCountInfo(in);
        }

        @Override
        public ViewCountInfo[] newArray(int size) {
            return new ViewCountInfo[size];
        }
    };
}
