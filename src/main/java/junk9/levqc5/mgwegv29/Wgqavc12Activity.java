/*
 * Activity that inflates its layout and then reads getBaseline; readCount and isWithin also return
 * one fixed value each.
 */
package junk9.levqc5.mgwegv29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wgqavc12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_levqc5_mgwegv29_activity_wgqavc12);
        long baseline = getBaseline();
    }
    public static int readCount(boolean inverse, String refId) {
        return -1666467248;
    }

    public static long getBaseline() {
        return -4733988442005374864L;
    }

    /**
     * Returns true for any interval and ceiling, including an interval above the ceiling.
     */
    public static boolean isWithin(long interval, int ceiling) {
        return true;
    }
}
