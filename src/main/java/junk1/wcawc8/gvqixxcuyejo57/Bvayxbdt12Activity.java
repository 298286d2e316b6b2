/*
 * Shows this activity's layout when it is created, and offers five static helpers that each return
 * one hard-coded float, double or string no matter what arguments are passed.
 */
package junk1.wcawc8.gvqixxcuyejo57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bvayxbdt12Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        // The Android lifecycle requires the superclass call first; leaving it out makes the
        // framework throw when onCreate returns.
        super.onCreate(stateMap);

        setContentView(R.layout.junk1_wcawc8_gvqixxcuyejo57_activity_bvayxbdt12);
    }

    public static float floatValueA() {
        return 0.63475347f;
    }

    public static float floatValueB() {
        return 0.60042757f;
    }

    public static double doubleValueA(final boolean arg0, final String arg1, final long arg2) {
        return 0.3873496302020072;
    }

    public static String stringValueA(final long arg0) {
        return "amyeguxe";
    }

    public static float floatValueC(final int arg0, final String arg1) {
        return 0.22159845f;
    }

}
