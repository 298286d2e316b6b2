/*
 * Calls an empty static method with fixed arguments before showing a fixed layout; the other
 * helpers each return a constant.
 */
package junk2.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OptionsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOptions(false, "ygemxqebe", "imfoiqbxfw", "vixdkqmw");
        setContentView(R.layout.junk2_vx7_pgidfei69_activity_ouklqcgp2);
    }

    /**
     * Has no body, so the three strings and the strict flag passed from onCreate have no effect.
     */
    public static void applyOptions(boolean strict, String head, String mid, String tail) {
    }

    public static float computeWeight(double factor) {
        return 0.9867408F;
    }

    /**
     * Reports false on every call.
     */
    public static boolean checkReady() {
        return false;
    }

    public static int computeIndex(long delta, int offset, double rate) {
        return -535993136;
    }
}
