/*
 * Calls a no-argument double helper at creation, ignores its value, then shows the layout; the
 * four static helpers each return one hard-coded double or float, whatever the arguments.
 */
package junk1.xf7.onleborvbe76;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dtclq2Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        Dtclq2Activity.doubleValueB();

        setContentView(R.layout.junk1_xf7_onleborvbe76_activity_dtclq2);
    }

    /**
     * The result does not depend on either argument.
     */
    public static double doubleValueA(final double arg0, final float arg1) {
        return 0.8998758718059046;
    }

    public static double doubleValueB() {
        return 0.3403023616781876;
    }

    public static float floatValueA(final int arg0, final String arg1) {
        return 0.58688277f;
    }

    /**
     * Takes no input and returns the same double on every call.
     */
    public static double doubleValueC() {
        return 0.11674143876694787;
    }

}
