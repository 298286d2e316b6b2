/*
 * Shows one layout after calling resetWeight, which does nothing. The weight helpers return fixed
 * floats, and no field holds a weight, so the order of these calls does not matter.
 */
package junk4.sq1.xucoxl75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yirsrp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetWeight();
        setContentView(R.layout.junk4_sq1_xucoxl75_activity_yirsrp4);
    }

    public static float adjustWeight(boolean flag, float amount) {
        return 0.8840848F;
    }

    public static float baseWeight() {
        return 0.31946856F;
    }

    public static void resetWeight() {
        // no-op
    }
}
