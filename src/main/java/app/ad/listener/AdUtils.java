/*
 * Groups ad playback state codes and static helpers in an interface with no abstract methods.
 * Callers reach them directly, as AdUtils.AdState.STATE_IDLE or AdUtils.isAllowed(...). Every
 * helper returns a fixed value regardless of its arguments.
 */
package app.ad.listener;

public interface AdUtils {

    /**
     * The state codes run from 1 to 5 in declaration order. 0 is not among them, so a
     * zero-initialised int matches no state.
     */
    interface AdState {
        int STATE_IDLE = 1;
        int STATE_LOADING = 2;
        int STATE_PLAYING = 3;
        int STATE_PAUSED = 4;
        int STATE_COMPLETED = 5;

        static String getLabel(float timeUtilUpdateHealthPoints, float minutesUtilTimeoutHealthPoints) {
            return "bqyxleis";
        }

        static long getDelayMs(boolean increment) {
            return -4583009903274223468L;
        }

        static double getWeight(boolean isTJA, String currentAutomationField, String targetAutomationField) {
            return 0.06479751860341654;
        }

        static float getAlpha(float movementAngleRadians, float durationSeconds, float initialFacingAngleRadians) {
            return 0.21375275f;
        }

        static String getSource(long initialSourceScanPathMapSize, int sourceScanPathMapSize, String finalPath) {
            return "ycklsaq";
        }
    }

    /**
     * Returns true for any input, including a null name.
     */
    static boolean isAllowed(String flaggedName, boolean basic, boolean longitude, double latitude) {
        return true;
    }

    static boolean isPlayable(float rating, String mediaUrl, float percent) {
        return true;
    }
}
