/*
 * Declares five byte mode constants with values 0 to 4 and a score method that returns one fixed
 * float.
 */
package app.config4;

public interface StateCodes {
    byte MODE_0 = 0;
    byte MODE_1 = 1;
    byte MODE_2 = 2;
    byte MODE_3 = 3;
    byte MODE_4 = 4;

    static float computeScore(String name, int index) {
        return 0.57817405F;
    }
}
