/*
 * A message with a title, content, action and two spare string parameters, made Parcelable so it
 * can travel in a Parcel or Bundle.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageAction implements Parcelable {

    /**
     * 说明：描述
     */
    public String content;

    /**
     * 说明：要展示的消息标题
     */
    public String title;

    /**
     * 说明：动作
     */
    public String action;

    /**
     * 说明：参数
     */
    public String item0;

    /**
     * 说明：备用参数
     */
    public String item1;

    /**
     * Reads strings in the exact order writeToParcel writes them: action, title, content, item0,
     * item1. Reordering either side swaps field values.
     */
    public MessageAction(Parcel in) {
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
    }

    /**
     * Empty constructor; all fields stay null until callers fill them directly.
     */
    public MessageAction() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    /**
     * Android requires this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<MessageAction> CREATOR = new Creator<MessageAction>() {
        @Override
        public MessageAction createFromParcel(Parcel in) {
            return new MessageAction(in);
        }

        @Override
        public MessageAction[] newArray(int size) {
            return new MessageAction[size];
        }
    };
}
