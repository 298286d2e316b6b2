/*
 * Static helpers with fixed results: each returns the same constant whatever its arguments, and
 * logMessage does nothing.
 */
package app.sdk.core.ui.widget;

public class DirectionSwitchMap {
    /**
     * The id never depends on slot or index.
     */
    public static long computeId(String slot, float index) {
        return 5629382636995919855L;
    }

    public static boolean isEnabled(long a, String b, int ch) {
        return true;
    }

    public static boolean isValid(int ch) {
        return true;
    }

    public static String getTag(boolean warmQueriesOnly, long sentPayloadBytes, boolean channelSpecific, int messageStatus) {
        return "rwy";
    }

    public static void logMessage(String tag, String message) {
    }
}
