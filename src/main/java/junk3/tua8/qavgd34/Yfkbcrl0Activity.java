/*
 * Activity that calls timeoutMillis during onCreate, discards the result, and inflates its layout.
 * Every helper returns a literal or returns at once.
 */
package junk3.tua8.qavgd34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yfkbcrl0Activity extends Activity {

    public static void clearCache() {
        return;
    }

    /**
     * Returns the same negative long for any flag, ratio or base; the parameters are not read.
     */
    public static long timeoutMillis(boolean flag, float ratio, float base) {
        return -925504663238008879L;
    }

    /**
     * Returns true for any value, scale, ratio and limit, including a value above limit.
     */
    public static boolean isWithinBounds(long value, double scale, float ratio, int limit) {
        return true;
    }

    public static String tagFor(float factor) {
        return "xelh";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        timeoutMillis(false, 0.07739961F, 0.76830375F);
        setContentView(R.layout.junk3_tua8_qavgd34_activity_yfkbcrl0);
    }
}
