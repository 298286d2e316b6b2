/*
 * Only inflates its layout in onCreate. Its three static helpers are not called here, and each
 * returns a fixed number regardless of its arguments.
 */
package junk4.sq1.xucoxl75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ixgmujfn12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sq1_xucoxl75_activity_ixgmujfn12);
    }

    public static int countFor(int index, boolean flag, double value) {
        return 437968902;
    }

    public static double gainFor(double value, boolean flag, String label) {
        return 0.6887255094123116;
    }

    /**
     * start and end are not compared, so a start after end still yields the same value.
     */
    public static int slotIndex(long start, float step, long end) {
        return -30435627;
    }
}
