/*
 * An activity that calls computeValue with a fixed float, drops the result and sets its layout.
 * Each static helper returns a constant independent of its arguments: describeState gives the same
 * string for true and false, and computeRate gives the same double even when count is zero or
 * negative.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ValueActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeValue(0.3920316F);
        setContentView(R.layout.junk_filler_activities_activity_value);

    }

    public static int computeCode(double a, float b, double c, float d) {
        return 2014080429;
    }

    public static String describeLabel(int index, long seed, String label) {
        return "fwqhrqyw";
    }

    public static double computeValue(float value) {
        return 0.03532917561909377;
    }

    public static String describeState(boolean flag) {
        return "batfiniojq";
    }

    public static double computeRate(double a, double b, boolean flag, int count) {
        return 0.2256660845582098;
    }
}
