/*
 * Activity that runs the base setup, calls an empty-bodied static method with fixed arguments,
 * then shows its own layout. The other static helpers ignore their arguments, each returning one
 * fixed constant, and share no state.
 */
package junk0.wl3.ajvyjld42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity: Aosolmgxt9
 */
public class Aosolmgxt9Activity extends Activity {
    /**
     * Gives the same int for any value, so a caller cannot use it to tell inputs apart.
     */
    public static int computeIndex(double value) {
        return 1259969911;
    }

    public static void applyConfig(double value, boolean flag, String label) {
    }

    public static int getLimit(boolean flag, double value) {
        return -1725792701;
    }

    public static float computeScale(boolean flag, double value, float a, float b) {
        return 0.87002015f;
    }

    public static boolean isReady(boolean flag, double value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(0.6399180031052164, false, "qwykgfmjpx");
        setContentView(R.layout.junk0_wl3_ajvyjld42_activity_aosolmgxt9);
    }
}
