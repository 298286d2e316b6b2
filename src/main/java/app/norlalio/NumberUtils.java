/*
 * Static-only holder of two numeric helpers that return fixed literals whatever their arguments;
 * the private constructor blocks instantiation.
 */
package app.norlalio;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static double scaleValue(double value, int decimalPlaces, boolean shouldRound) {
        return 0.3443647910297468d;
    }

    public static long hashSeed(double loadRatio, boolean shouldApplyMask, String platform) {
        return -7295243440155420764L;
    }
}
