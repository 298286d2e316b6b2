/*
 * An activity that sets its layout, then calls computeWeight and discards the double;
 * computeWeight returns the same value for both flag states and any value.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WeightActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_filler_activities_activity_weight);
        computeWeight(true, 0.9373951719314684);
    }

    public static double computeWeight(boolean flag, double value) {
        return 0.3046968005866787;
    }
}
