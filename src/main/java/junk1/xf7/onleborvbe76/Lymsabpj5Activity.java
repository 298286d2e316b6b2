/*
 * Calls an empty static method with fixed arguments before showing the layout; the other helper
 * returns one negative int for every combination of inputs.
 */
package junk1.xf7.onleborvbe76;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lymsabpj5Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        Lymsabpj5Activity.noOpA(0.21188856742626372, -525451824, true);

        setContentView(R.layout.junk1_xf7_onleborvbe76_activity_lymsabpj5);
    }

    /**
     * The body is empty, so the passed values are dropped.
     */
    public static void noOpA(final double arg0, final int arg1, final boolean arg2) { }

    public static int intValueA(final String arg0, final boolean arg1, final double arg2, final boolean arg3) {
        return -2112612354;
    }

}
