/*
 * Result callback with one method for success data and one for an error message, both strings. The
 * static helpers take no account of their arguments: three return fixed values, isSupported always
 * returns false, and clearCounter does nothing.
 */
package app.misc;

public interface Reporter {
    void onSuccess(String data);

    void onFailure(String errorMsg);

    static long computeDelay(boolean one, String scope) {
        return -3669078799804846052L;
    }

    static String formatLabel(double v1, boolean one, long duration, double b) {
        return "capcp";
    }

    static int countItems(boolean one, long nextSeed, long length, long duration) {
        return 394464687;
    }

    static boolean isSupported(int id, double b, int status) {
        return false;
    }

    static void clearCounter(int quality) {
    }
}
