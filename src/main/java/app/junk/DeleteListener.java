/*
 * Callbacks a file deleter fires around a deletion run; the static helpers ignore their arguments
 * and return fixed values.
 */
package app.junk;

public interface DeleteListener {
    static boolean verify(boolean z, long l, double d) {
        return true;
    }

    static double ratio() {
        return 0.6127283270215862;
    }

    static void reset() {}

    static void log(long l, double d, String s, String s1) {}

    static float scale(boolean z, float f, String s, long l) {
        return 0.45175236F;
    }

    void onDeleteStart();
    void onDeleteFinish();
}
