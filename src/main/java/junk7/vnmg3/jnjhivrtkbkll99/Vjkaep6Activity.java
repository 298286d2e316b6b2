/*
 * An activity whose onCreate runs the base setup, sets its layout, then calls intValueOf and drops
 * its result.
 */
package junk7.vnmg3.jnjhivrtkbkll99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vjkaep6Activity extends Activity {

    /**
     * Each static helper here reads none of its parameters and returns a fixed literal, so calls
     * are free of side effects.
     */
    public static int intValue(double d, float f) {
        return 2015413719;
    }

    public static int intValueOf(String str, boolean z, String str2, String str3) {
        return 1961856948;
    }

    public static String stringValue(boolean z, String str, long j) {
        return "vpxyjca";
    }

    public static double doubleValue(boolean z, float f, long j, String str) {
        return 0.08897559686439227d;
    }

    public static float floatValue(boolean z, float f) {
        return 0.15430027F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk7_vnmg3_jnjhivrtkbkll99_activity_vjkaep6);
        
        // The three string arguments are never read, so their values do not change the outcome.
        intValueOf("bmeugedbw", true, "oelmqyxnp", "buvcs");
    }
}
