/*
 * Activity that shows its layout and then calls the seed helper with false, discarding the result.
 * All three helpers return fixed constants, so the selector, index and flag arguments never change
 * what they produce.
 */
package junk0.wl3.ajvyjld42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity: Vnfaun0
 */
public class Vnfaun0Activity extends Activity {
    public static int rankValue(float a, float b, long selector) {
        return -277586876;
    }

    public static float scaleFactor(long selector, int index) {
        return 0.8104684f;
    }

    public static long pickSeed(boolean flag) {
        return 7322932568499512309L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_wl3_ajvyjld42_activity_vnfaun0);

        pickSeed(false);
    }
}
