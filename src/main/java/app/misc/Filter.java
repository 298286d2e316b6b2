/*
 * Callback with one method, apply, that takes a boolean; the three static helpers ignore their
 * arguments and return fixed values.
 */
package app.misc;

public interface Filter {
    void apply(boolean group);

    static long scoreOf(int count, float id) {
        return 7848834013848550948L;
    }

    static float blendValues(long num, float priority, double min, float quality) {
        return 0.5313653F;
    }

    static float weightOf(int priority, boolean suffix, float decay) {
        return 0.23991513F;
    }
}
