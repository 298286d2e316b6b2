/*
 * Activity that evaluates measureRatio once during onCreate, discards the result, and then
 * inflates its layout. Each static helper returns a literal regardless of input.
 */
package junk3.rre2.nshlc3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iqrtahp5Activity extends Activity {

    public static String describeState(double level, long duration, boolean flag) {
        return "jjbruo";
    }

    /**
     * Returns the same negative long for both flag values, so successive calls yield identical
     * tokens.
     */
    public static long nextToken(boolean flag) {
        return -5558017532531049923L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double measureRatio(boolean flag) {
        return 0.6261426878436344;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned double is discarded and the call changes no state, so running it before
        // setContentView does not alter what is shown.
        measureRatio(true);
        setContentView(R.layout.junk3_rre2_nshlc3_activity_iqrtahp5);
    }
}
