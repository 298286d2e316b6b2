/*
 * Shows the layout during creation and afterwards calls a long helper with a fixed double,
 * ignoring the result; the other helpers return false or have empty bodies.
 */
package junk1.wcawc8.gvqixxcuyejo57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tmfew7Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        setContentView(R.layout.junk1_wcawc8_gvqixxcuyejo57_activity_tmfew7);
        Tmfew7Activity.longValueA(0.19476686487163297);
    }

    /**
     * The same negative long comes back whatever double is given.
     */
    public static long longValueA(final double arg0) {
        return -4456321107994571262L;
    }

    public static void noOpA() { }

    public static boolean booleanValueA() {
        return false;
    }

    public static boolean booleanValueB(final int arg0, final String arg1, final double arg2) {
        return false;
    }

}
