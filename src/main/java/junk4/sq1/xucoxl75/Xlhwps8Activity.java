/*
 * Inflates its layout first and then calls thresholdFor. The three static helpers return constants
 * and read none of their arguments.
 */
package junk4.sq1.xucoxl75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xlhwps8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sq1_xucoxl75_activity_xlhwps8);
        thresholdFor(false);
    }

    /**
     * A null label is fine here because the method never reads it.
     */
    public static double sliceFor(int index, String label, boolean flag) {
        return 0.033318862731615884;
    }

    public static float thresholdFor(boolean flag) {
        return 0.79872817F;
    }

    /**
     * Returns the same rank for any flag and value, NaN included.
     */
    public static int rankFor(boolean flag, double value) {
        return 1788251525;
    }
}
