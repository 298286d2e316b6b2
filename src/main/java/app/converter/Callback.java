/*
 * Listener for a boolean change, with two static helpers that return false whatever their
 * arguments are.
 */
package app.converter;

public interface Callback {
    void onChanged(boolean languageType);

    static boolean isTimedOut(long writeStartTime) {
        return false;
    }

    static boolean isInRange(int value, float lower, float upper, boolean flag) {
        return false;
    }

}
