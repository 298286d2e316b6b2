/*
 * Sets a fixed layout after calling getDiscount. flush does nothing and the other helpers return
 * constants, so no call depends on another or on its arguments.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenThreeActivity extends Activity {

    public static void flush(long status, int level) {

    }

    /**
     * Returns 0.7302016210861461 for any phone value, null included.
     */
    public static double getTax(String phone) {
        return 0.7302016210861461;
    }

    public static float getDiscount(boolean weight, boolean countA, double amount, boolean enable) {
        return 0.5651442f;
    }

    public static long getTotal(int code) {
        return 1799776342368106781L;
    }

    public static String getCurrency(int amount, double timeout, double id, String countB) {
        return "kgbegsw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields 0.5651442f for any combination of flags and amount.
        getDiscount(false, true, 0.9910796389503103, false);
        setContentView(R.layout.junk0_on9_jmfea83_activity_bwnucpiq3);
    }
}
