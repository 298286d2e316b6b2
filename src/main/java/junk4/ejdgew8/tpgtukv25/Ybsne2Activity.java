/*
 * Activity showing one layout; its static helpers ignore every parameter and return fixed longs or
 * floats, except applyPadding, which does nothing.
 */
package junk4.ejdgew8.tpgtukv25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ybsne2Activity extends Activity {

    /**
     * computeLevel is invoked after the layout is set and its float is thrown away, so the call
     * has no visible effect.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk4_ejdgew8_tpgtukv25_activity_ybsne2); computeLevel(0.7620089F, 9039955344095927976L); }
    public static long computeStamp(long step, int height, String z) { return 4929942304735377953L; }
    public static long computeSeed(long step, String z, boolean id) { return 8576505444128607301L; }
    public static long fetchBaseId() { return 1950788239374558547L; }
    public static float computeLevel(float title, long name) { return 0.67945766F; }
    public static void applyPadding(double x, double origin, int count) { }
}
