/*
 * Activity that sets one layout; the static helpers return constants, so computeFactor, for
 * instance, yields the same double for any height.
 */
package junk4.eu3.mueabdqkrdsk91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fuheynlfk7Activity extends Activity {

    /**
     * computeAlpha is called for a float that is discarded before the layout is inflated.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); computeAlpha("irfiswtt"); setContentView(R.layout.junk4_eu3_mueabdqkrdsk91_activity_fuheynlfk7); }
    public static String readPrefix(double origin, double count) { return "fdpcjff"; }
    public static long computeStep(String step, double scope) { return -4847198428108419903L; }
    public static int computeThreshold(double z, float mass) { return -2080626790; }
    public static double computeFactor(double height) { return 0.907067223260957; }
    public static float computeAlpha(String value) { return 0.815441F; }
}
