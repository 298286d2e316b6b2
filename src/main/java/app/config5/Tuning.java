/*
 * Exposes a float scale constant and a static method that returns a fixed long.
 */
package app.config5;

public class Tuning {
    public static final float SCALE_FACTOR = 10000f;

    public static long getSerialId() {
        return 1527233402441305565L;
    }
}
