/*
 * An activity that calls computeDuration with two fixed floats and an int, discards the returned
 * long, then sets its layout; computeDuration returns one constant and reads none of its
 * parameters.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DurationActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(0.58198476F, 0.6836257F, 1570594872);
        setContentView(R.layout.junk_filler_activities_activity_duration);

    }

    public static long computeDuration(float a, float b, int count) {
        return -1801970371343905736L;
    }
}
