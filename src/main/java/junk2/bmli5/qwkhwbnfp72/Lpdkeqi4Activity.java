/*
 * Activity that calls getRequestId, discarding the fixed long it returns, before inflating its
 * layout; the other static helpers likewise return constants independent of their arguments.
 */
package junk2.bmli5.qwkhwbnfp72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lpdkeqi4Activity extends Activity {

    public static long getRequestId() {
        return -1175566886515776633L;
    }

    public static String formatCode(String prefix, boolean uppercase) {
        return "jnmcqn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lpdkeqi4Activity.getRequestId();
        setContentView(R.layout.junk2_bmli5_qwkhwbnfp72_activity_lpdkeqi4);
    }

    /**
     * No division happens, so a zero denominator returns the same constant as any other.
     */
    public static double computeRatio(int numerator, double denominator, String unit, boolean absolute) {
        return 0.786974099375377d;
    }
}
