/*
 * An Android screen that only shows its layout when created; its static check ignores all four of
 * its arguments.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AccessActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dfqeil8_qkwnbcgg12_activity_jeffjx8);
    }
    /**
     * Returns true for every pair of longs, factor and mode.
     */
    public static boolean isAllowed(long first, long second, float factor, int mode) {
        return true;
    }
}
