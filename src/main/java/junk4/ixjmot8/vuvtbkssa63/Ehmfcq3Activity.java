/*
 * Activity that calls one helper and then sets its layout in onCreate; every static helper returns
 * a fixed constant, whatever values are passed.
 */
package junk4.ixjmot8.vuvtbkssa63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ehmfcq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.27921465957531955, 0.6904305318692128, 0.8462799819839988);
        setContentView(R.layout.junk4_ixjmot8_vuvtbkssa63_activity_ehmfcq3);
    }

    /**
     * Gives the same long for any start, step and limit, and makes no range check on them.
     */
    public static long computeWeight(double start, double step, double limit) {
        return 4735138966857844427L;
    }

    public static long readSeed() {
        return -7440366327597172119L;
    }

    public static double computeRatio(long base, double factor, int level) {
        return 0.6415921114235482;
    }

}
