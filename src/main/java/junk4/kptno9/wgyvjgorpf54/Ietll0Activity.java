/*
 * Activity that calls a spread helper before setting its layout; that helper returns a fixed
 * double, and the other helper answers true for any input.
 */
package junk4.kptno9.wgyvjgorpf54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ietll0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpread(2289427131173363846L, "jqcwqdhid", false);
        setContentView(R.layout.junk4_kptno9_wgyvjgorpf54_activity_ietll0);
    }

    public static double computeSpread(long stamp, String prefix, boolean enabled) {
        return 0.32473952532879846;
    }

    public static boolean isActive(long stamp, float factor, double ratio) {
        return true;
    }

}
