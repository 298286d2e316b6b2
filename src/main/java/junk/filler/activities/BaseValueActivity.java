/*
 * An activity that calls computeBase before inflating its layout and discards the int it returns.
 * Each static helper here returns one constant and reads none of its parameters, so computeDelay,
 * isVisible, describeName and computeStep give the same result for every argument.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BaseValueActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBase();
        setContentView(R.layout.junk_filler_activities_activity_base_value);

    }

    public static int computeBase() {
        return 666313019;
    }

    public static long computeDelay(double value, long seed, int count, int other) {
        return -7152275308322535387L;
    }

    public static boolean isVisible(long seed, boolean flag, float value, double other) {
        return false;
    }

    public static String describeName(long seed) {
        return "fwnt";
    }

    public static int computeStep(int index, String label) {
        return -1867071628;
    }
}
