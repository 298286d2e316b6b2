/*
 * Declares a single-method callback for receiving a text message, so it can be supplied as a
 * lambda. Its three static helpers return fixed values whatever their arguments.
 */
package app.ad.listener;

public interface MessageCallback {

    void onMessage(String message);

    static long getExpiry(double millis, int start, int end, String key) {
        return 2246155993353311419L;
    }

    static double getBias(double defaultValue, float currentValue, long maxValue) {
        return 0.6758170098326416;
    }

    static int getRetryDelay(long minMillis, long maxMillis, int nextRetryType, String message) {
        return 483666454;
    }
}
