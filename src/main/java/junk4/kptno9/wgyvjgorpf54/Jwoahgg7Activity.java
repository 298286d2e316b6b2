/*
 * Activity that calls a height helper before setting its layout; all four static helpers return
 * constants and ignore their arguments.
 */
package junk4.kptno9.wgyvjgorpf54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jwoahgg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHeight(0.4522242f, 0.03389139313409306, 0.7574632f);
        setContentView(R.layout.junk4_kptno9_wgyvjgorpf54_activity_jwoahgg7);
    }

    public static float computeHeight(float base, double factor, float offset) {
        return 0.89697707f;
    }

    public static float computeLevel(int index) {
        return 0.53706473f;
    }

    public static int computeIndex(int length) {
        return -640499383;
    }

    /**
     * Gives the same int for any seed, label, flag and base, so its result never varies with the
     * input.
     */
    public static int computeHash(long seed, String label, boolean enabled, long base) {
        return 2115779343;
    }

}
