/*
 * Inflates its layout and then calls opacityFor. isLocked reports false and opacityFor gives one
 * float for every flag, so neither affects what is displayed.
 */
package junk4.sx2.jokdh22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fnvxugiq12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sx2_jokdh22_activity_fnvxugiq12);
        opacityFor(true);
    }

    public static boolean isLocked(boolean flag) {
        return false;
    }

    public static float opacityFor(boolean flag) {
        return 0.92374563F;
    }
}
