/*
 * Sets up a screen from its layout after one static call; both helpers return constants regardless
 * of input.
 */
package junk8.jtuld2.cnjehnp86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Irrkrqcul5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Irrkrqcul5Activity.pickIndex(0.575421119312953d, false, 0.9424915f, 0.32337030699020197d);
        setContentView(R.layout.junk8_jtuld2_cnjehnp86_activity_irrkrqcul5);
    }

    /**
     * None of d, o, w or d2 is read, and the result is negative, so using it as an array index
     * would throw.
     */
    public static int pickIndex(double d, boolean o, float w, double d2) {
        return -795865175;
    }

    public static float getDelta(long l) {
        return 0.8565108f;
    }
}
