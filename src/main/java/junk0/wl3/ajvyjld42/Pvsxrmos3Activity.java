/*
 * Activity that shows its layout and then calls a helper with fixed levels, ignoring the returned
 * float, which is the same constant for any arguments.
 */
package junk0.wl3.ajvyjld42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity: Pvsxrmos3
 */
public class Pvsxrmos3Activity extends Activity {
    public static float mixLevels(float a, boolean flag, int i, float b) {
        return 0.89441997f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_wl3_ajvyjld42_activity_pvsxrmos3);

        mixLevels(0.50996315f, true, -1328350102, 0.9658456f);
    }
}
