/*
 * Sets a fixed layout in onCreate, then calls a static helper. Each helper ignores its arguments,
 * keeps no state, and either returns a constant or does nothing.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenFourActivity extends Activity {

    public static float getRatio() {
        return 0.11553526f;
    }

    public static int computeCode(int code, double ratio, boolean enabled) {
        return 1946206640;
    }

    public static void reset(long seed, int count) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_np0_sahckaptbdl56_activity_gkccnxd4);
        // Runs after setContentView and returns 1946206640 for any input.
        computeCode(-1796652858, 0.8249629897840516, false);
    }
}
