/*
 * Calls one int helper and ignores its value before showing the layout on creation; the five
 * static helpers each return a single fixed boolean, string or int, except the no-argument one,
 * which does nothing.
 */
package junk1.wcawc8.gvqixxcuyejo57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wfkuoyg5Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        // The returned negative int is discarded, and the string argument is never read.
        Wfkuoyg5Activity.intValueB(0.79540133f, "slh", 7843843510718991384L);

        setContentView(R.layout.junk1_wcawc8_gvqixxcuyejo57_activity_wfkuoyg5);
    }

    public static boolean booleanValueA() {
        return false;
    }

    public static String stringValueA(final int arg0, final double arg1, final float arg2, final boolean arg3) {
        return "aoxhimnya";
    }

    public static void noOpA() { }

    /**
     * The flag and both doubles are accepted, but the same positive int is returned for all of
     * them.
     */
    public static int intValueA(final boolean arg0, final int arg1, final double arg2, final double arg3) {
        return 1837951237;
    }

    public static int intValueB(final float arg0, final String arg1, final long arg2) {
        return -2026712900;
    }

}
