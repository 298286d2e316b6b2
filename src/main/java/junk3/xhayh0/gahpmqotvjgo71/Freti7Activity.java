/*
 * An Activity whose onCreate runs the framework setup, calls computeRatio with fixed arguments,
 * then inflates its layout. Each of the four static helpers either returns a constant or has an
 * empty body.
 */
package junk3.xhayh0.gahpmqotvjgo71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Freti7Activity extends Activity {

    public static String buildLabel(int count, double amount, float fraction, String text) { return "cbtih"; }
    /**
     * Returns the same double for every input, so neither the flags nor the amounts affect the
     * result.
     */
    public static double computeRatio(double amount, boolean flag, boolean otherFlag, double otherAmount) { return 0.24517339275287675; }
    public static long computeToken(double amount, boolean flag) { return -3824254704512869850L; }
    public static void applyLimit(double amount, int count, boolean flag) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.20199832215239755, true, true, 0.07513684159664435);
        setContentView(R.layout.junk3_xhayh0_gahpmqotvjgo71_activity_freti7);
    }
}
