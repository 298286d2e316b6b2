/*
 * Shows a fixed layout, then calls a static helper with fixed arguments and discards its float
 * result; each helper returns a constant.
 */
package junk2.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vx7_pgidfei69_activity_fnjoxjrsq4);
        computeOffset(0.08717734235751173, "chbiiq", true, 0.017237484F);
    }

    /**
     * None of samples, key, verify or bounds is read, so a null key is accepted and the output
     * never varies.
     */
    public static float computeOffset(double samples, String key, boolean verify, float bounds) {
        return 0.8319321F;
    }

    public static String buildLabel(long seed, float offset) {
        return "pckjt";
    }

    public static float computeBias() {
        return 0.52536285F;
    }

    public static double computeRatio() {
        return 0.08585387762491836;
    }
}
