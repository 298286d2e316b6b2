/*
 * Reports an outcome as a success flag plus a message. StatusCallback and VideoCallback extend it,
 * and its static helpers return fixed values.
 */
package app.ad.listener;

public interface ResponseListener {

    void onResponse(boolean success, String message);

    static int getMaxRetries() {
        return -1419524588;
    }

    static int getTimeout(boolean result, int maxTimeout) {
        return 724123686;
    }
}
