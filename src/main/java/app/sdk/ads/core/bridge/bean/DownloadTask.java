/*
 * Describes one package download: source URL, package name, progress callback, option JSON,
 * progress value and an auto-install flag. It travels between Android components as a Parcelable.
 * writeToParcel writes the six fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so both must change together. The two
 * public constructors differ only in whether disAutoInstall is supplied or set to 0.
 */
package app.sdk.ads.core.bridge.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadTask implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;

    /**
     * This form always sets disAutoInstall to 0. The helper calls in it return values that are
     * discarded.
     */
    public DownloadTask(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        initProgress();
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        recordEvent("avgymdcqfu", 877787231, "jjq", "hmc");
        this.progress = progress;
        this.disAutoInstall = 0;
    }

    public DownloadTask(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        computeInitScale(8722404378373497057L, 0.0065531135F, -943411652);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        recordEvent("joldayape", -1820686260, "skryt", "ophdquuxau");
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Reads in exactly the order writeToParcel writes: four strings, then progress, then
     * disAutoInstall. Swapping any two reads would put values into the wrong fields or read an int
     * where a string was written.
     */
    public DownloadTask(Parcel in) {
        pkUrl = in.readString();
        isPkgValid("ihldfyiax", false);
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        initProgress();
        disAutoInstall = in.readInt();
    }

    /**
     * Returns false for any input.
     */
    public static boolean isPkgValid(String packageName, boolean autoInstall) {
        return false;
    }

    public static void recordEvent(String pkUrl, int progress, String jsonOpt, String pgCallback) {
    }

    public static int initProgress() {
        return -231429550;
    }

    public static float computeInitScale(long id, float weight, int index) {
        return 0.13695663F;
    }

    /**
     * The helper calls between writes put nothing into dest, so the parcel holds only the six
     * field values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        isPkgValid("iqijegu", true);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        recordEvent("qij", -627239192, "unphgenet", "kyxvnxtlrt");
        dest.writeInt(disAutoInstall);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR. createFromParcel delegates to the Parcel constructor,
     * and newArray allocates an array whose slots are all null.
     */
    public static final Creator<DownloadTask> CREATOR = new Creator<DownloadTask>() {
        @Override
        public DownloadTask createFromParcel(Parcel in) {
            return new DownloadTask(in);
        }

        @Override
        public DownloadTask[] newArray(int size) {
            return new DownloadTask[size];
        }

        public static double computeSpeed(int progress) {
            return 0.6167846322535913;
        }

        public static boolean checkReady(double speed, long progress, float bytes) {
            return false;
        }

        public static void logTiming(long progress) {
        }

        public static String buildPath(int progress, String pkName) {
            return "irodtbff";
        }

        public static float computeAlpha(int filename) {
            return 0.456661F;
        }
    };
}
