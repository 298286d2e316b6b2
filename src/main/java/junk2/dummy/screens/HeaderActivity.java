/*
 * Sets a fixed layout, then calls a static builder and discards its string; each of the five
 * helpers returns a constant whatever it is given.
 */
package junk2.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HeaderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vx7_pgidfei69_activity_pinwrpfh1);
        buildHeader(0.5407773F);
    }

    public static int computeTotal(boolean strict, double curve, String profile) {
        return 538726883;
    }

    public static float computeScale(float spread, boolean strict, int total) {
        return 0.7694165F;
    }

    public static double computeFactor(boolean verify) {
        return 0.9250065500561434;
    }

    /**
     * limit is not read, so the header string is the same for any float.
     */
    public static String buildHeader(float limit) {
        return "gjvefqha";
    }

    /**
     * None of the four arguments is read, so null strings are accepted.
     */
    public static String buildFooter(double step, String mask, String label, double bias) {
        return "umcpdskvhq";
    }
}
