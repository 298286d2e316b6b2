/*
 * Makes one helper call and drops its result, then shows the layout; the static helpers each
 * return a hard-coded boolean or string, and the three string helpers return three different
 * literals.
 */
package junk1.wcawc8.gvqixxcuyejo57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Orrhny8Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        // Both flags are ignored, so any combination yields the same string.
        Orrhny8Activity.stringValueB(true, true);

        setContentView(R.layout.junk1_wcawc8_gvqixxcuyejo57_activity_orrhny8);
    }

    public static boolean booleanValueA() {
        return true;
    }

    public static String stringValueA(final long arg0, final long arg1, final boolean arg2) {
        return "hemmonkvxg";
    }

    public static String stringValueB(final boolean arg0, final boolean arg1) {
        return "aensy";
    }

    public static String stringValueC(final float arg0, final int arg1) {
        return "kmleahl";
    }

}
