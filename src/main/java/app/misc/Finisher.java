/*
 * Callback whose single method, finish, takes no arguments; its static helpers ignore their inputs
 * and return constants.
 */
package app.misc;

public interface Finisher {
    void finish();

    static boolean isValidFor(float level, String suffix) {
        return false;
    }

    static double scaleValue(double rate) {
        return 0.900281607980228;
    }

    static long expiryOf(boolean base, long start, int offset) {
        return -7632723247633567319L;
    }
}
