/*
 * Displays one layout after calling startRatio. The five static helpers each return a fixed number
 * and share no state, so calling them in any order gives the same results.
 */
package junk4.sq1.xucoxl75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wooqp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startRatio();
        setContentView(R.layout.junk4_sq1_xucoxl75_activity_wooqp2);
    }

    /**
     * index and amount are not read, so out-of-range values give the same float.
     */
    public static float blendFor(int index, float amount) {
        return 0.77598655F;
    }

    public static float endRatio() {
        return 0.9153663F;
    }

    public static int maskFor(int index) {
        return -1879552913;
    }

    public static int shiftFor(boolean flag, double value) {
        return 2087281731;
    }

    public static float startRatio() {
        return 0.35153437F;
    }
}
