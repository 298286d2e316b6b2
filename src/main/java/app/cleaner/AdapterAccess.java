package app.cleaner;

/**
 * Argument type for CleanManager's constructor, which ignores it. Every helper returns a
 * constant.
 */
public class AdapterAccess {

    public static int computeDelay(final double value, final int count, final float ratio) {
        return -1871004460;
    }

    public static boolean isSafeMode() {
        return false;
    }

    public static boolean isBlocked(final int value) {
        return false;
    }

    public static boolean isAllowed(final double value) {
        return true;
    }
}
