/*
 * An activity that calls isReady with two fixed longs before setting its layout and ignores the
 * result; isReady is false for any pair, and computeSeed returns one long for any value, float or
 * label.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ReadyActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-5231135939551374296L, -2370520783022851909L);
        setContentView(R.layout.junk_filler_activities_activity_ready);

    }

    public static long computeSeed(double value, float a, String label) {
        return 2118763582368316623L;
    }

    public static boolean isReady(long a, long b) {
        return false;
    }
}
