/*
 * Shows one layout after calling limitFor. All four static helpers return constants and keep no
 * state, so they can be called in any order.
 */
package junk4.sq1.xucoxl75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qbcgwdlrd10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limitFor(0.7558582935699897, -831034981, 1878561465, 1676739503);
        setContentView(R.layout.junk4_sq1_xucoxl75_activity_qbcgwdlrd10);
    }

    public static float ceilingFor(int index, double value) {
        return 0.37735868F;
    }

    /**
     * low, high and step are not checked, so a low above high or a zero step still gives the same
     * result.
     */
    public static int limitFor(double value, int low, int high, int step) {
        return -731834766;
    }

    public static String titleText() {
        return "pvjfjhjrx";
    }

    public static long stampFor(String label, boolean flag) {
        return -5433512538466691341L;
    }
}
