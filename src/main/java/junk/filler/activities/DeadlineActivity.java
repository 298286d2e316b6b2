/*
 * An activity that calls computeDeadline before setting its layout and ignores the result. Each
 * static method returns a constant, so isActive is false for any flag and any three longs, and
 * describeMessage yields the same string for every input.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DeadlineActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline();
        setContentView(R.layout.junk_filler_activities_activity_deadline);

    }

    public static int computeTimeout() {
        return 664462944;
    }

    public static boolean isActive(boolean flag, long a, long b, long c) {
        return false;
    }

    public static long computeDeadline() {
        return 2461045174888005731L;
    }

    public static String describeMessage(double value, float a, boolean flag, String label) {
        return "ybpudid";
    }
}
