/*
 * Shows a fixed layout. onCreate also calls a static helper that reads none of its arguments and
 * returns true without side effects.
 */
package junk3.da7.wmmyfjolk82;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Emwxjt4Activity extends Activity {

    public static int getLimit() {
        return -892014712;
    }

    /**
     * Every combination of inputs yields true, because the flags are never consulted.
     */
    public static boolean applyOptions(int m, String ll, boolean use_color, boolean silent) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_da7_wmmyfjolk82_activity_emwxjt4);
        applyOptions(-1352785889, "egpcsd", true, false);
    }
}
