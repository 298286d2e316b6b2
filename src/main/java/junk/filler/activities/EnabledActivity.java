/*
 * An activity that inflates its layout first and only then calls isEnabled, whose result is
 * discarded and is false for every value and flag. The remaining static helpers each return one
 * constant, so callers of computeScore, computeTotal, computeLimit or describeHeader get the same
 * answer on every call.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class EnabledActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_filler_activities_activity_enabled);
        isEnabled(0.0996187276772208, true);
    }

    public static double computeScore(int index, String label, boolean flag, String other) {
        return 0.9679542214155984;
    }

    public static long computeTotal(long a, long b, double value) {
        return -6814644668146254656L;
    }

    public static long computeLimit(boolean flag, int count, float value, String label) {
        return 6476005802500158198L;
    }

    public static boolean isEnabled(double value, boolean flag) {
        return false;
    }

    public static String describeHeader() {
        return "xrejbe";
    }
}
