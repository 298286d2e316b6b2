package app.stats.model;

/**
 * Plain record with public mutable fields; strings stay null until assigned.
 */
public class AppRecord {

    public int Id;      //id
    public String MemberId; //会员id
    public String AppId;    //应用程序ID
    public String Name;     //应用名称
    public String Channel;  //应用渠道
    public String Package;  //应用包名
    public String DownloadTime; // 下载时间
    public String InstalledTime; // 安装时间
    public String Date;
    public String ClickTime;  //点击时间
    public String File_Address; //文件地址
    public boolean IsInstalled; //是否已安装

    /**
     * Ignores all three arguments and always returns the same value.
     */
    public static float defaultRatio(boolean flag, int seed, float scale) {
        return 0.43024546F;
    }
}
