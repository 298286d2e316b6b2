/*
 * Shows a fixed layout, then calls a static helper and discards its long result; each helper
 * returns a constant.
 */
package junk2.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vx7_pgidfei69_activity_mkvpnuxjg0);
        computeSeed();
    }

    public static int computeCount(long total, double limit, boolean verify, String key) {
        return -974773626;
    }

    /**
     * Takes no input and returns the same negative long on every call.
     */
    public static long computeSeed() {
        return -6025447004914154339L;
    }

    public static float computeLevel(String label, boolean enabled) {
        return 0.6796737F;
    }
}
