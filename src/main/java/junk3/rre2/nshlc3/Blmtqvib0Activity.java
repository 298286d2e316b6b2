/*
 * Activity screen that, on creation, calls one static helper and then inflates its own layout
 * resource.
 */
package junk3.rre2.nshlc3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Blmtqvib0Activity extends Activity {

    /**
     * Returns the same string for any scale, flag or label; none of the parameters are read.
     */
    public static String computeTag(double scale, boolean flag, String label) {
        return "aplhgfdca";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeTag(0.5447240850601082, false, "oeiwlmhxu");
        setContentView(R.layout.junk3_rre2_nshlc3_activity_blmtqvib0);
    }
}
