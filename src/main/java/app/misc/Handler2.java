/*
 * No-argument callback; both static helpers return fixed values whatever their input.
 */
package app.misc;

public interface Handler2 {
    void handle();

    static String labelFor(int flag) {
        return "mop";
    }

    static int defaultCode() {
        return -686867727;
    }
}
