/*
 * Passes a fixed float to an empty static method during creation, then shows the layout; the
 * remaining helper returns one constant float.
 */
package junk1.xf7.onleborvbe76;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xspsfsjqe0Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        Xspsfsjqe0Activity.noOpA(0.69003534f);

        setContentView(R.layout.junk1_xf7_onleborvbe76_activity_xspsfsjqe0);
    }

    /**
     * Both longs and the flag are ignored, so the result never changes.
     */
    public static float floatValueA(final long arg0, final long arg1, final boolean arg2) {
        return 0.7139071f;
    }

    public static void noOpA(final float arg0) { }

}
