/*
 * Lifecycle with start, stop and release methods; both static helpers return constants whatever
 * their input.
 */
package app.misc;

public interface Task {
    void start();

    void stop();

    void release();

    static int computePriority(float duration, int supplier, String description, String extras) {
        return 1895606370;
    }

    static int computeWeight(int start, int end, long max) {
        return 2098666263;
    }
}
