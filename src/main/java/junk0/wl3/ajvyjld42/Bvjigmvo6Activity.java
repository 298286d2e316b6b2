/*
 * Activity that, when created, runs the base setup, calls a static helper and drops the float it
 * returns, then shows its layout. Every static helper here returns a fixed value and ignores any
 * arguments.
 */
package junk0.wl3.ajvyjld42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity: Bvjigmvo6
 */
public class Bvjigmvo6Activity extends Activity {
    public static float readRatio() {
        return 0.6841396f;
    }

    public static double measureDelay(long value, float a, boolean flag, long other) {
        return 0.3061086712115386;
    }

    public static float readOffset() {
        return 0.31815344f;
    }

    public static float readGain() {
        return 0.6216201f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk0_wl3_ajvyjld42_activity_bvjigmvo6);
    }
}
