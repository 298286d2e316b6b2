/*
 * Activity that calls wrapText with a fixed label and a negative width during onCreate, then
 * inflates its layout. Every static helper returns one literal regardless of its arguments.
 */
package junk3.rre2.nshlc3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Snqvq4Activity extends Activity {

    public static float averageGain(double threshold, float delta) {
        return 0.9442218F;
    }

    public static long deriveStamp(long base, double level, boolean flag) {
        return -5937765295282325876L;
    }

    /**
     * Returns the same int for both flag values.
     */
    public static int pickIndex(boolean flag) {
        return 1864443608;
    }

    /**
     * Width is never read, so the negative width passed from onCreate raises no error; the same
     * string comes back for any input.
     */
    public static String wrapText(String label, boolean flag, int width) {
        return "gyllpvn";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        wrapText("vrlugytiur", true, -1658520894);
        setContentView(R.layout.junk3_rre2_nshlc3_activity_snqvq4);
    }
}
