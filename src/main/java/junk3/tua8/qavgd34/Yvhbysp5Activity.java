/*
 * Activity that calls mergeSeed once with fixed values, ignores what it returns, and inflates its
 * layout. The seed helpers return constants whatever they are given.
 */
package junk3.tua8.qavgd34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yvhbysp5Activity extends Activity {

    public static long defaultSeed() {
        return -1346946784118474698L;
    }

    /**
     * Base, flag, extra and label are not combined; every call returns the same long, so distinct
     * inputs yield identical seeds.
     */
    public static long mergeSeed(long base, boolean flag, long extra, String label) {
        return 2579662478327259571L;
    }

    /**
     * Returns one int for any name, null included, since name is not dereferenced.
     */
    public static int codeFor(String name) {
        return 435537174;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        mergeSeed(-3074324794419611909L, false, -4859059178716344416L, "yujrhwr");
        setContentView(R.layout.junk3_tua8_qavgd34_activity_yvhbysp5);
    }
}
