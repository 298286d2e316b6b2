/*
 * Sets its layout on creation after one constant-returning call; the other static helpers either
 * do nothing or return fixed values, and none keeps state between calls.
 */
package junk8.hek1.tnnexpwkmpfarp5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nbtfatjqh12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nbtfatjqh12Activity.computeChecksum(3618522812981435180L, 0.9488890289643984d, -8375250334454092271L);
        setContentView(R.layout.junk8_hek1_tnnexpwkmpfarp5_activity_nbtfatjqh12);
    }

    /**
     * Returns the same int for every input, so different arguments never give different checksums.
     */
    public static int computeChecksum(long l, double l1, long l2) {
        return 2117603890;
    }

    public static void applyOpacity(float v) {
    }

    public static boolean isWithinRange(int l, long o) {
        return false;
    }

    public static void logEvent(boolean o1, String s) {
    }

    public static String getSuffix() {
        return "hvb";
    }
}
