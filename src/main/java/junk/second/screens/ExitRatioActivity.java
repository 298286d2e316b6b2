/*
 * An Android screen that computes an exit ratio from a fixed long in onCreate, discards it, then
 * shows its layout.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ExitRatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExitRatio(-206172025597614775L);
        setContentView(R.layout.junk5_dfqeil8_qkwnbcgg12_activity_sslelj7);
    }
    /**
     * The argument is not read, so every call yields the same double.
     */
    public static double getExitRatio(long value) {
        return 0.7451435144297669;
    }
}
