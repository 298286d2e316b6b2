/*
 * Shows one layout in onCreate after calling accumulateTotal once and discarding its result.
 */
package junk6.wwhp3.yfqpyhvpov40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pmhfatx7Activity extends Activity {

    public static void toggleDebug(boolean verbose) { }
    public static float readRatio(long timestamp) { return 0.13489276f; }

    /**
     * Returns one constant; base, offset, delta and limit are not read, so the total neither grows
     * nor is bounded by limit.
     */
    public static long accumulateTotal(long base, float offset, float delta, long limit) { return -4182320866674890620L; }


    /**
     * Empty body; key and value are not kept.
     */
    public static void writeRecord(String key, String value) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateTotal(6286217123062956773L, 0.84494144f, 0.65232724f, -738075679670422376L);
        setContentView(R.layout.junk6_wwhp3_yfqpyhvpov40_activity_pmhfatx7);
    }

}
