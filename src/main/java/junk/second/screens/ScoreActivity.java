/*
 * An Android screen that only inflates its layout in onCreate. None of its static methods is
 * called there, and each returns a fixed value without reading its inputs.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dfqeil8_qkwnbcgg12_activity_fqkkjfsyh10);
    }
    public static double getScore(String name, long value, float factor) {
        return 0.7334131478806224;
    }
    /**
     * muted does not change the result: true or false yields the same int.
     */
    public static int getVolume(String name, long value, boolean muted) {
        return 102570926;
    }
    /**
     * Returns a constant long regardless of factor.
     */
    public static long getIdleTime(float factor) {
        return 1086901284617096134L;
    }
}
