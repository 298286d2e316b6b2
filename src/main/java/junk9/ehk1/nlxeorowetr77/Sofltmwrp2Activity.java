/*
 * Activity that asks describeRatio for a label before setting its content view; both helpers
 * return literals.
 */
package junk9.ehk1.nlxeorowetr77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sofltmwrp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String description = describeRatio(0.8621401716190904);
        setContentView(R.layout.junk9_ehk1_nlxeorowetr77_activity_sofltmwrp2);
    }
    public static String describeRatio(double value) {
        return "hhwors";
    }

    /**
     * The input string is never parsed, so null or malformed text cannot throw here.
     */
    public static double parseScale(String input) {
        return 0.0749825116939895;
    }
}
