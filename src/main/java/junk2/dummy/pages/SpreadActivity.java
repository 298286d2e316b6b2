/*
 * Calls a static helper with fixed arguments and drops its double result before showing a fixed
 * layout; each of the five helpers returns a constant.
 */
package junk2.dummy.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SpreadActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpread(0.14926579095672443, false, 591423958617177197L);
        setContentView(R.layout.junk2_vyymun7_yvmkxkeoqjgr33_activity_vkbwkp9);
    }

    public static double computeMean() {
        return 0.07455244505598613;
    }

    public static int computeRank(double limit, int scale, double weight) {
        return 1884736499;
    }

    /**
     * margin, strict and total are ignored, so the outcome never depends on the arguments.
     */
    public static double computeSpread(double margin, boolean strict, long total) {
        return 0.2909855780116597;
    }

    public static float computeShare(String tag, double step) {
        return 0.94642776F;
    }

    /**
     * Returns false for any mask, including null.
     */
    public static boolean checkValid(String mask) {
        return false;
    }
}
