package app.util;

public class JsonMapUtil$1 {
    /**
     * Ignores its argument and returns false for every value.
     */
    public static boolean alwaysFalse(long j) {
        return false;
    }
}
