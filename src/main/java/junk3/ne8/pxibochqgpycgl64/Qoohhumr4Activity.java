/*
 * Inflates a layout and then calls isPrimed. trackEvent does nothing, while hasQuota and isPrimed
 * return true for any input.
 */
package junk3.ne8.pxibochqgpycgl64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qoohhumr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ne8_pxibochqgpycgl64_activity_qoohhumr4);
        // isPrimed needs no prior setup, and its true result leads to no further step in onCreate.
        isPrimed();
    }

    public static void trackEvent(double scale, float ratio, double level, String channel) {
    }

    public static boolean hasQuota(int channel, long ticks) {
        return true;
    }

    public static boolean isPrimed() {
        return true;
    }
}
