/*
 * Inflates one layout on creation; the static methods ignore their arguments, return constants or
 * do nothing, and keep no state.
 */
package junk8.hek1.tnnexpwkmpfarp5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eltauf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns a constant with no side effects, so it does not affect the layout set
        // afterwards.
        Eltauf0Activity.getRetryLimit();
        setContentView(R.layout.junk8_hek1_tnnexpwkmpfarp5_activity_eltauf0);
    }

    public static double getScaleFactor() {
        return 0.5121986223800284;
    }

    public static void applyTiming(double s, long l) {
    }

    public static int getRetryLimit() {
        return 997769538;
    }
}
