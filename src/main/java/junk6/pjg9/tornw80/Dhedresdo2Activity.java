/*
 * Shows one layout in onCreate and then calls a static helper that returns a constant. The helpers
 * take arguments but none reads them, so each returns the same value on every call.
 */
package junk6.pjg9.tornw80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dhedresdo2Activity extends Activity {

    public static String getLabel(boolean flag) { return "dkhlbnxo"; }
    public static double computeRatio(String first, String second, String third) { return 0.9738371074294712; }
    public static double computeThreshold(int count, boolean strict) { return 0.21128547043032264; }
    public static double computeScore(String input, double base, double bias) { return 0.6220730652117132; }
    public static long computeDuration(boolean enabled, String key) { return 5883023884312877112L; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pjg9_tornw80_activity_dhedresdo2);
        // Runs after setContentView; the returned long is discarded.
        computeDuration(true, "sjlqefeag");
    }

}
