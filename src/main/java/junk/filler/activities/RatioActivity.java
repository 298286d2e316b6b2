/*
 * An activity that calls computeRatio with two fixed floats, drops the double it returns and then
 * sets its layout. Every static method here returns a constant and reads none of its parameters,
 * so even a zero or NaN argument leaves each result unchanged.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RatioActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.13118726F, 0.93281907F);
        setContentView(R.layout.junk_filler_activities_activity_ratio);

    }

    public static int computeCount() {
        return -1444575155;
    }

    public static double computeRatio(float a, float b) {
        return 0.23599486128540859;
    }

    public static String describeTag(long seed, double value) {
        return "rsgighhrc";
    }

    public static float computeLevel(double value) {
        return 0.9664884F;
    }
}
