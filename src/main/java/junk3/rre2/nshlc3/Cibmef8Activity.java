/*
 * Activity whose onCreate calls applySetting, which returns at once without touching its
 * arguments, and then inflates its layout. The other static helpers each return one fixed value
 * whatever their arguments.
 */
package junk3.rre2.nshlc3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cibmef8Activity extends Activity {

    /**
     * Returns the same string whatever is passed, so value, ratio and label have no effect on the
     * text.
     */
    public static String formatText(int value, boolean flag, float ratio, String label) {
        return "nwpm";
    }

    public static boolean checkFlag(double scale) {
        return false;
    }

    public static void applySetting(boolean flag, String label) {
        return;
    }

    /**
     * Returns one negative long constant regardless of both flags and the offset.
     */
    public static long computeOffset(boolean flag, boolean flag2, int offset) {
        return -3573702112152122951L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        applySetting(false, "druijklxrw");
        setContentView(R.layout.junk3_rre2_nshlc3_activity_cibmef8);
    }
}
