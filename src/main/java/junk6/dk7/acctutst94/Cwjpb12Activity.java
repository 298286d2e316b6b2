/*
 * Activity that sets its layout on creation; its three static helpers return constants without
 * reading their parameters, so callers get the same result for any input.
 */
package junk6.dk7.acctutst94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cwjpb12Activity extends Activity {

    public static String buildLabel(boolean check, double rate, String fmt, boolean status) {
        return "limwswdqp";
    }

    public static int computeOffset(float count) {
        int total = 474934731;
        return total;
    }

    public static double scaleValue(boolean lock, double amount, boolean check, String flag) {
        double outcome = 0.34659073656956585;
        return outcome;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The computed double is discarded before setContentView runs.
        scaleValue(false, 0.16581179604358565, false, "rntxg");
        setContentView(R.layout.junk6_dk7_acctutst94_activity_cwjpb12);
    }
}
