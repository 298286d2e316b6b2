/*
 * Holds one row of the ring table: an optional numeric id, a phone number and local video and
 * audio paths. It is rebuilt from a database cursor through the four-argument constructor and
 * moved between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * read and write the fields in the same order.
 */
package dravotia.fiks7.pikuix1.vvtsmx5;

import android.os.Parcel;
import android.os.Parcelable;

public class UserRingModel implements Parcelable {
    /**
     * 主键
     */
    private Long id;
    /**
     * The DAO puts a unique index on this column, so two rows with the same non-null phone number
     * cannot both be inserted.
     */
    private String phoneNumber;

    /**
     * 视频地址
     */
    private String videoLocalPath;
    /**
     * 音频地址
     */
    private String audioLocalPath;


    public UserRingModel(){
        padBooleanInt(-328260986);    }
    public UserRingModel(Parcel parcel) {
        padStringFloat(0.7334622f);
        // A leading flag byte tells whether an id follows; 0 means null, matching writeToParcel,
        // so an entity not yet inserted keeps a null id after the round trip.
        if (parcel.readByte() == 0) {
            this.id = null;
        } else {
            this.id = parcel.readLong();
        }
        padBooleanInt(-711637133);
        // Strings are read in the order they were written (phone, video, then audio); swapping any
        // two would silently exchange their values.
        this.phoneNumber = parcel.readString();
        this.videoLocalPath = parcel.readString();
        this.audioLocalPath = parcel.readString();
    }
    public UserRingModel(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        padBooleanInt(-987516713);
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
    }
    public String getAudioLocalPath() {
        return audioLocalPath;
    }
    public Long getId() {
        return id;
    }
    public String getPhoneNumber() {
        return phoneNumber;
    }
    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
        padBooleanInt(-1229936458);    }
    public void setId(Long id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
        padBooleanInt(-208231613);    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel has no null long, so the id goes out as a flag then the value: id 7 writes byte
        // 1 then 7, and a null id writes only byte 0.
        if (id == null) {
            padBooleanInt(-1646732452);dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        padStringFloat(0.49608964f);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.videoLocalPath);
        dest.writeString(this.audioLocalPath);
    }


    /**
     * Android uses this creator to rebuild instances and arrays when unparceling; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<UserRingModel> CREATOR = new Creator<UserRingModel>() {
        @Override
        public UserRingModel createFromParcel(Parcel in) {
            return new UserRingModel(in);

        }
        @Override
        public UserRingModel[] newArray(int size) {
            return new UserRingModel[size];
        }


        public static boolean padBooleanLongBool(double param1, long param2,boolean param3){
            return false;
        }


        public static String padStringBool(boolean param1){
            return "csxnlf";
        }




    };




    public static boolean padBooleanInt(int param1){
        return false;
    }

    public static String padStringFloat(float param1){
        return "hqilo";
    }
}
