/*
 * Inflates a layout for this activity after one helper call; each static method returns a constant
 * of its declared type whatever arguments it receives.
 */
package junk3.ne8.pxibochqgpycgl64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fjtsenps1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeWeight returns the same double for any ratio and level and touches no fields, so
        // running it before setContentView leaves the layout unaffected.
        computeWeight(0.3996923317960237, false);
        setContentView(R.layout.junk3_ne8_pxibochqgpycgl64_activity_fjtsenps1);
    }

    public static int computeCount(double scale) {
        return 448323400;
    }

    public static float measureScale(String value) {
        return 0.28799182F;
    }

    public static double computeWeight(double ratio, boolean level) {
        return 0.02782991111914923;
    }

    public static long computeStamp(double seed) {
        return 964130589301948008L;
    }
}
