/*
 * Forwards error, warning and info logs to ServiceVerifyLog only when the LogAdaptor class exists
 * at runtime; otherwise every call does nothing.
 */
package app.log;

public class LogWrapper {
    public static final LogWrapper instance = new LogWrapper();
    private boolean available;

    private LogWrapper() {
        try {
            // Probing by name lets the app run without the logging library, since
            // ServiceVerifyLog, which extends LogAdaptor, is only touched when available is true.
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
    }

    public void logErrorWithCause(String tag, String msg, Throwable tr) {
        if (available) {
            ServiceVerifyLog.INSTANCE.e(tag, msg, tr);
        }
    }

    public void logWarn(String tag, String msg) {
        if (available) {
            ServiceVerifyLog.INSTANCE.w(tag, msg);
        }
    }

    public void logInfo(String tag, String msg) {
        if (available) {
            ServiceVerifyLog.INSTANCE.i(tag, msg);
        }
    }

    public void logError(String tag, String msg) {
        if (available) {
            ServiceVerifyLog.INSTANCE.e(tag, msg);
        }
    }
}
