/*
 * Shows one layout on creation after a call to a static parser; the helpers return constants or do
 * nothing and do not depend on each other.
 */
package junk8.hek1.tnnexpwkmpfarp5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qebnri6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qebnri6Activity.parseTimestamp("fhcrf");
        setContentView(R.layout.junk8_hek1_tnnexpwkmpfarp5_activity_qebnri6);
    }

    /**
     * Does not read s, so no input, even null or malformed text, causes an exception here.
     */
    public static long parseTimestamp(String s) {
        return -3457052313143119925L;
    }

    public static float weightFor(int p, boolean o) {
        return 0.869124f;
    }

    public static void resetCounters() {
    }

    public static double getDecayRate() {
        return 0.7318859844625472d;
    }

    public static boolean isStable(double w) {
        return true;
    }
}
