/*
 * An Android screen that calls getInterval with fixed values and ignores the returned long before
 * setting its layout. The other static helpers share no state, and none of them reads its
 * arguments.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class IntervalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInterval(0.053143024F, -90556526, 0.3791362F);
        setContentView(R.layout.junk5_dfqeil8_qkwnbcgg12_activity_qbkjeanil5);
    }
    /**
     * Empty body: nothing is logged for any timestamp, level or value.
     */
    public static void logInfo(long timestamp, int level, double value, float factor) {
    }
    public static boolean isVisible() {
        return true;
    }
    /**
     * Returns one fixed long regardless of both floats and the count.
     */
    public static long getInterval(float first, int count, float second) {
        return 2667193705055796798L;
    }
    public static long getBaseTime(long value) {
        return -3156480740669399104L;
    }
}
