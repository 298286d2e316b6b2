/*
 * Recording callback that takes two booleans; measure and isInRange return constants whatever
 * their arguments.
 */
package app.misc;

public interface Meter {
    void record(boolean status, boolean pool);

    static double measure(float duration, double scale, int smooth) {
        return 0.4424703314268066;
    }

    static boolean isInRange(long timeout) {
        return true;
    }
}
