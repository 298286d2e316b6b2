/*
 * During creation, calls an empty static method with fixed arguments, then shows the layout; the
 * other helpers are a second empty method and one that returns a constant float.
 */
package junk1.xf7.onleborvbe76;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fbfoupau4Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        // The called method has an empty body, so removing or reordering this call does not change
        // behaviour.
        Fbfoupau4Activity.noOpA(0.58551764f, false, -5960569233663218159L);

        setContentView(R.layout.junk1_xf7_onleborvbe76_activity_fbfoupau4);
    }

    public static void noOpB(final boolean arg0, final String arg1, final boolean arg2, final int arg3) { }

    public static void noOpA(final float arg0, final boolean arg1, final long arg2) { }

    public static float floatValueA() {
        return 0.81481737f;
    }

}
