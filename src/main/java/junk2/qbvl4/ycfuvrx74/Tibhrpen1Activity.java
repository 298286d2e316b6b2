/*
 * Calls getFooter with a literal seed and discards its string before inflating the activity
 * layout; every static helper returns a constant independent of its arguments.
 */
package junk2.qbvl4.ycfuvrx74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tibhrpen1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFooter(-287105670051744950L);
        setContentView(R.layout.junk2_qbvl4_ycfuvrx74_activity_tibhrpen1);
    }

    /**
     * Returns one int whatever step, label and offset are.
     */
    public static int computeIndex(int step, String label, long offset) {
	return 210665443;
    }

    /**
     * None of x, y, z or w is read, so null strings cause no error.
     */
    public static float computeWeightValue(boolean x, String y, String z, float w) {
	return 0.6853534F;
    }

    public static String getHeader(boolean flag, float a, int b) {
	return "gowcj";
    }

    /**
     * Returns true for every combination of depth, check, rnd and bonus.
     */
    public static boolean isActive(int depth, boolean check, float rnd, int bonus) {
	return true;
    }

    public static String getFooter(long seed) {
	return "rwepwhw";
    }
}
