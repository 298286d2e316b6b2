/*
 * Activity that sets its layout and then calls labelFor, discarding the string. Both static
 * helpers return constants whatever their inputs.
 */
package junk3.rre2.nshlc3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Skhvtqv6Activity extends Activity {

    public static String labelFor(int weight) {
        return "vluxcnh";
    }

    /**
     * Returns one fixed double for any label, ratio, threshold or flag.
     */
    public static double sampleLevel(String label, float ratio, int threshold, boolean flag) {
        return 0.9586731359293293;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_rre2_nshlc3_activity_skhvtqv6);
        labelFor(926676918);
    }
}
