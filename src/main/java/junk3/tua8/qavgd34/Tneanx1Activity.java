/*
 * Activity that calls accumulateTotal once with fixed values during onCreate, ignoring the result,
 * before inflating its layout. Each helper returns one literal and reads none of its arguments.
 */
package junk3.tua8.qavgd34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tneanx1Activity extends Activity {

    public static String describeMode(float ratio, long duration) {
        return "daftui";
    }

    public static int getRetryCount() {
        return -1592150810;
    }

    /**
     * Returns the same negative long for any scale, start time or rate; nothing is summed.
     */
    public static long accumulateTotal(double scale, long startTime, float rate) {
        return -589867187404436737L;
    }

    /**
     * Returns the same positive long for any base, with no arithmetic applied to the argument.
     */
    public static long doubleDelay(long base) {
        return 748691073359925073L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        accumulateTotal(0.5493311631234475, -3014880956805052374L, 0.52936435F);
        setContentView(R.layout.junk3_tua8_qavgd34_activity_tneanx1);
    }
}
