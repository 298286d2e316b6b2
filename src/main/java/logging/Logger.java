package logging;

import android.util.Log;

/**
 * 固定 TAG 的日志输出。
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void logError(Throwable e) {
        Log.e(TAG, e.getMessage(), e);
    }
}
