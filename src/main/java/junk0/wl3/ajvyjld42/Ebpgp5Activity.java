/*
 * Activity whose creation runs the base setup, calls a helper that returns a fixed double and
 * discards it, then sets its layout. The other helper has an empty body.
 */
package junk0.wl3.ajvyjld42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity: Ebpgp5
 */
public class Ebpgp5Activity extends Activity {
    public static void applyFlag(boolean flag) {
    }

    public static double readWeight() {
        return 0.7929128492833051;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk0_wl3_ajvyjld42_activity_ebpgp5);
    }
}
