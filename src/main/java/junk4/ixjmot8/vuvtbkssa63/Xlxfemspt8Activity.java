/*
 * Activity that only sets its layout in onCreate; none of its four static helpers is called from
 * there, and each returns a fixed value.
 */
package junk4.ixjmot8.vuvtbkssa63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xlxfemspt8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ixjmot8_vuvtbkssa63_activity_xlxfemspt8);
    }

    /**
     * Returns the same long for any flag and any suffix, a null suffix included.
     */
    public static long computeKey(boolean enabled, String suffix) {
        return -742645919407631387L;
    }

    public static float computeBias(String label, long base, float factor) {
        return 0.7223891f;
    }

    public static long computeLimit(long seed) {
        return 4421746721572636100L;
    }

    public static boolean isReady(boolean enabled, double ratio) {
        return false;
    }

}
