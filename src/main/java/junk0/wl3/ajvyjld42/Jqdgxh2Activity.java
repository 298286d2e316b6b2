/*
 * Activity that sets its layout and then calls the blending helper with fixed strings and flags,
 * discarding the result. Both helpers return a constant double whatever they receive.
 */
package junk0.wl3.ajvyjld42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity: Jqdgxh2
 */
public class Jqdgxh2Activity extends Activity {
    public static double scoreText(double value, String label) {
        return 0.7284678444469981;
    }

    public static double blendScores(boolean flag, String label, boolean f, String other) {
        return 0.3126856956970907;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_wl3_ajvyjld42_activity_jqdgxh2);

        blendScores(true, "doi", true, "wxbs");
    }
}
