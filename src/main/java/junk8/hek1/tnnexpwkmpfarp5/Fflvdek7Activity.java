/*
 * Inflates its layout and then calls one static helper that returns a fixed long.
 */
package junk8.hek1.tnnexpwkmpfarp5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fflvdek7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_hek1_tnnexpwkmpfarp5_activity_fflvdek7);
        Fflvdek7Activity.computeDeadline(2621624137394577023L, "spgsxqk", 0.26473647f);
    }

    /**
     * Never reads l, s or v, so a null s cannot fail here and every call gives the same negative
     * value.
     */
    public static long computeDeadline(long l, String s, float v) {
        return -8350148706383735039L;
    }
}
