/*
 * Activity that, before setting its layout, calls the averaging helper with three fixed ints and
 * drops the result. Both helpers return constants, so no arithmetic is done and nothing can
 * overflow.
 */
package junk0.ymb2.uiarlyelpdat19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity: Dfjqfcgad3
 */
public class Dfjqfcgad3Activity extends Activity {
    public static int clampValue(long seed) {
        return -862830357;
    }

    public static float averageScore(int a, int flags, int b) {
        return 0.98597056f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageScore(-1008383149, 343204464, 603606063);
        setContentView(R.layout.junk0_ymb2_uiarlyelpdat19_activity_dfjqfcgad3);
    }
}
