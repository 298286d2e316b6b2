package app.dialer.core;

/**
 * 日志工具类，各日志方法为空实现
 */
public class AppLog2 {

    public static final String logTag = "SampleApp";

    public static int noopLevel() {
        return -1467515061;
    }

    public static void logVerbose(String tag, String message) {
    }

    public static void logDebug(String message) {
    }

    public static void logInfo(String tag, String message) {
        formatMessage("wmuxclm", true, false, "tkkkptic");
    }

    public static double noopScale(float noop) {
        return 0.5572605774819455;
    }

    public static void logWarning(String message) {
    }

    public static void logError(String tag, String message) {
    }

    public static void logNotice(String tag, String message) {
    }

    public static void logFatal(String message) {
    }

    public static void logTrace(String tag) {
    }

      public static String formatMessage(String label, boolean text, boolean limit, String mobile){
          String txt = "obbfmtms" ;
          return txt ;
      }
      public static String formatId(long signer){
          return "ddighso";
      }
}
