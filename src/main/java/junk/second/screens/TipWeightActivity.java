/*
 * An Android screen that calls getTipWeight with fixed arguments in onCreate, throws the float
 * away, then sets its layout.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TipWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTipWeight(0.34771925148465, false, 1970008747826802528L);
        setContentView(R.layout.junk5_dfqeil8_qkwnbcgg12_activity_wicri3);
    }
    /**
     * The value, flag and seed are all ignored, so every call gives the same float.
     */
    public static float getTipWeight(double value, boolean flag, long seed) {
        return 0.35398185F;
    }
}
