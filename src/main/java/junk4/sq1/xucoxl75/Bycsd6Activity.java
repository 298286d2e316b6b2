/*
 * Displays one layout. Before inflating it, onCreate calls isReady, which reports false for any
 * key. The other static helpers also ignore their arguments and either return fixed values or do
 * nothing.
 */
package junk4.sq1.xucoxl75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bycsd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady("vtomvw");
        setContentView(R.layout.junk4_sq1_xucoxl75_activity_bycsd6);
    }

    public static String labelFor(int index, long start, long end, boolean flag) {
        return "blgxlmcv";
    }

    public static boolean isReady(String key) {
        return false;
    }

    /**
     * Does nothing for any inputs, including a zero or negative size.
     */
    public static void resetBuffer(double value, boolean flag, int size) {
        // no-op
    }

    public static double ratioFor(float amount) {
        return 0.18046457841529961;
    }
}
