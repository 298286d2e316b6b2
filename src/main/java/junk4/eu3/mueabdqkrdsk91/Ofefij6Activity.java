/*
 * Activity showing one layout; isAllowed returns true for any input, and the other helpers return
 * constants or, in the case of applyMode, do nothing.
 */
package junk4.eu3.mueabdqkrdsk91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ofefij6Activity extends Activity {

    /**
     * The result of isAllowed is unused, so the call does not gate setContentView and the layout
     * is inflated on every creation.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); isAllowed(4397703294405871369L, false, "ifeexfrwu"); setContentView(R.layout.junk4_eu3_mueabdqkrdsk91_activity_ofefij6); }
    public static boolean isAllowed(long origin, boolean step, String name) { return true; }
    public static String readName(long name, long origin, String name2) { return "jvltpuf"; }
    public static long fetchToken() { return 3949323034696655198L; }
    public static double computeMultiplier(long count, String id, double origin) { return 0.46360080179526864; }
    public static void applyMode(float longitude, boolean width) { }
}
