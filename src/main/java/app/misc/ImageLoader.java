/*
 * Start and stop callbacks; logMetrics does nothing, and elapsedTime returns a constant.
 */
package app.misc;

public interface ImageLoader {
    void onStart();

    void onStop();

    static void logMetrics(float age, double mean, double variance) {
    }

    static long elapsedTime(float length, long capacity, double b, String info) {
        return 3834826210148660719L;
    }
}
