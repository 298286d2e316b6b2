/*
 * Every logging entry point here ends in isLoggable, which only checks that the message is
 * non-empty and forced out; its result is dropped, so nothing is ever written. The five
 * two-argument methods each pass false to a three-argument variant. logLong cuts long text into
 * pieces and hands each piece to logInfo.
 */
package app.ads;

import android.text.TextUtils;

/**
 * 日志工具，各方法只做可输出判断，不实际输出
 */
public class LogUtil {
    public static void logInfo(String tag, String msg) {
        logWarn(false, tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        logForce(false, tag, msg);
    }

    public static void logError(String tag, String msg) {
        logVerbose(false, tag, msg);
    }

    public static void logTrace(String tag, String msg) {
        logIfEnabled(false, tag, msg);
    }

    public static void logWtf(String tag, String msg) {
        logIfTagged(false, tag, msg);
    }

    public static void logWarn(boolean isForceOut, String tag, String msg) {
        isLoggable(isForceOut, msg);
    }

    public static void logVerbose(boolean isForceOut, String tag, String msg) {
        isLoggable(isForceOut, msg);
    }

    public static void logForce(boolean isForceOut, String tag, String msg) {
        isLoggable(isForceOut, msg);
    }

    public static void logIfEnabled(boolean isForceOut, String tag, String msg) {
        isLoggable(isForceOut, msg);
    }

    public static void logIfTagged(boolean isForceOut, String tag, String msg) {
        isLoggable(isForceOut, msg);
    }

    public static void logLong(String tag, String msg) {
        int maxLength = 2048;
        // This test is the same as length > 2048. For example, a 5000-char message gives two
        // 2048-char pieces inside the loop, and the final call after the loop gets the remaining
        // 904 chars.
        if (msg.length() >= maxLength && msg.length() != maxLength) {
            while (msg.length() > maxLength) {

                String subMsg = msg.substring(0, maxLength);

                msg = msg.substring(maxLength);
                logInfo(tag, subMsg);
            }
        }
        logInfo(tag, msg);
    }

    /**
     * True only for a non-empty message with isForceOut set. The two-argument entry points always
     * pass false, so for them it is false.
     */
    private static boolean isLoggable(boolean isForceOut, String msg) {
        return (!TextUtils.isEmpty(msg) && isForceOut);
    }


}
