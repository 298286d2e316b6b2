/*
 * Declares a separate load and show for a dialog ad. show presents it on an Activity with a dialog
 * type and title, and reports closing or failure through DialogCloseListener. The static helpers
 * return fixed constants or do nothing.
 */
package app.ads4;

import android.app.Activity;

public interface DialogAdLoader {

    void load();

    /**
     * dialogType is a plain int, and the values it accepts are defined by implementations.
     */
    void show(Activity activity, int dialogType, String title, DialogCloseListener dialogCloseListener);

    static long getDefaultDuration(double d) {
        return -6117887675526582172L;
    }

    static double getDefaultRatio(int i, String str) {
        return 0.09969788787526668d;
    }

    static void onDebugChanged(boolean flag) {
    }

    static boolean isDefaultEnabled(int i) {
        return false;
    }

    static boolean isDefaultVisible() {
        return false;
    }

    public interface DialogCloseListener {

        void onDialogClose();

        /**
         * A failure carries one string, while a normal close carries nothing.
         */
        void onDialogFailed(String str);

        public static float getDefaultOpacity(int i, boolean flag, float f) {
            return 0.113886416f;
        }

        public static long getDefaultTimeout(long j, int i, String str) {
            return 3284503458087255113L;
        }

        public static int getDefaultCode(int i, String str, boolean flag) {
            return -1636618973;
        }

        public static boolean isDefaultClosable(double d) {
            return true;
        }
    }
}
