/*
 * A NetworkException subtype with only the implicit no-argument constructor, so its
 * networkResponse is always null. Its static helpers return constants or do nothing.
 */
package bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors;

public class ServerException extends NetworkException {
    public static String formatMessage(final boolean isValid, long salt, double seed, int offset) {
        return "psx";
    }

    public static int hashFloat(float factor) {
        return 352455286;
    }

    public static void reset() {
    }

    public static long nextSeed(int count, double factor, double offset, float multiplier) {
        return 2939119634500332853L;
    }
}
