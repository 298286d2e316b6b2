/*
 * Calls a constant int helper during creation, drops its result, and shows the layout; the other
 * helpers return a fixed int or do nothing with their four arguments.
 */
package junk1.wcawc8.gvqixxcuyejo57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Phiphx9Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        Phiphx9Activity.intValueA();

        setContentView(R.layout.junk1_wcawc8_gvqixxcuyejo57_activity_phiphx9);
    }

    public static int intValueA() {
        return 531265414;
    }

    public static int intValueB(final float arg0) {
        return 862585269;
    }

    /**
     * The body is empty, so null strings and any ints have no effect.
     */
    public static void noOpA(final String arg0, final int arg1, final String arg2, final String arg3) { }

}
