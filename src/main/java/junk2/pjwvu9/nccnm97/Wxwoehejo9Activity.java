/*
 * Calls isEnabled with literal arguments before inflating the layout; the boolean it returns is
 * not checked, so the layout is set either way.
 */
package junk2.pjwvu9.nccnm97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wxwoehejo9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.03747837609042104, 545258906);
        setContentView(R.layout.junk2_pjwvu9_nccnm97_activity_wxwoehejo9);
    }

    public static double computeWidth(int level) {
	return 0.21740746459688376;
    }

    /**
     * Returns the same negative long whatever length and scale are.
     */
    public static long computeHeight(long length, float scale) {
	return -3990441109276899493L;
    }

    public static float computeMargin(long scale) {
	return 0.24482113F;
    }

    /**
     * Returns true for every scale and level.
     */
    public static boolean isEnabled(double scale, int level) {
	return true;
    }
}
