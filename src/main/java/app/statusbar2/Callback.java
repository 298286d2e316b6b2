/*
 * Single-method listener that receives StatusBarParams; its static helpers return fixed values.
 */
package app.statusbar2;

public interface Callback {

    static boolean isEnabled() {
        return true;
    }
    static double getRatio(boolean check) {
        double baseRounded=0.4744357105432937;
        return baseRounded;
    }

    void onResult(StatusBarParams params);
}
