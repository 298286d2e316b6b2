/*
 * An Android screen that sets its layout first and then calls getStamp, discarding the result. The
 * other static helpers keep no state and do not read their arguments.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dfqeil8_qkwnbcgg12_activity_bthuc4);
        getStamp();
    }
    public static void refreshList() {
    }
    /**
     * Reports false whatever the flag, factor or value.
     */
    public static boolean isOnline(boolean flag, float factor, double value) {
        return false;
    }
    /**
     * Returns one fixed double for any pair of inputs, so no ratio of the two is formed.
     */
    public static double getRatio(double first, double second) {
        return 0.6570195586525303;
    }
    public static int getPriority(long first, long second) {
        return 1627117890;
    }
    /**
     * A constant negative long on every call.
     */
    public static long getStamp() {
        return -5383333287927616051L;
    }
}
