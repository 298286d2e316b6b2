/*
 * Callback that receives an event type and an int payload; notifyProgress and reset do nothing,
 * and describeState returns a fixed string.
 */
package app.misc;

public interface Listener {
    void onEvent(int eventType, int data);

    static void notifyProgress(double progress, String tag, double min, double max) {
    }

    static String describeState(long duration, int err, int nativeErrCode, double priority) {
        return "bkh";
    }

    static void reset(int maxSize) {
    }
}
