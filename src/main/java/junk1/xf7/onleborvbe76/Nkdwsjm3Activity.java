/*
 * Calls a boolean helper that returns false and drops the value, then shows the layout; the double
 * helper likewise returns a fixed value.
 */
package junk1.xf7.onleborvbe76;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nkdwsjm3Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        Nkdwsjm3Activity.booleanValueA();

        setContentView(R.layout.junk1_xf7_onleborvbe76_activity_nkdwsjm3);
    }

    /**
     * None of the four parameters is read.
     */
    public static double doubleValueA(final int arg0, final String arg1, final boolean arg2, final float arg3) {
        return 0.7887884153039147;
    }

    public static boolean booleanValueA() {
        return false;
    }

}
