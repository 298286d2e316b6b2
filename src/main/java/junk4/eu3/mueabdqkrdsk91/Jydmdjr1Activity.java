/*
 * Activity inflating one layout; applyFlag does nothing, and the other helpers return constants
 * regardless of their arguments.
 */
package junk4.eu3.mueabdqkrdsk91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jydmdjr1Activity extends Activity {

    /**
     * applyFlag(true) has an empty body, so it changes nothing before the layout is set.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); applyFlag(true); setContentView(R.layout.junk4_eu3_mueabdqkrdsk91_activity_jydmdjr1); }
    public static int computeRank(long sum, int z, boolean cube) { return -814683337; }
    public static void applyFlag(boolean longitude) { }
    public static float computeScore(String key, long value, boolean height) { return 0.78692716F; }
}
