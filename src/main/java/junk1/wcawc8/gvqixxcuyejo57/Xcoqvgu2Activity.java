/*
 * Fetches a constant float at creation, drops it, and shows the layout; the remaining helpers
 * return a fixed string or double, or ignore their float argument entirely.
 */
package junk1.wcawc8.gvqixxcuyejo57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xcoqvgu2Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        Xcoqvgu2Activity.floatValueA();

        setContentView(R.layout.junk1_wcawc8_gvqixxcuyejo57_activity_xcoqvgu2);
    }

    public static String stringValueA(final float arg0, final float arg1) {
        return "fabwetr";
    }

    public static double doubleValueA() {
        return 0.0023106418602641954;
    }

    /**
     * The body is empty, so any float, including NaN or infinity, has no effect.
     */
    public static void noOpA(final float arg0) { }

    public static float floatValueA() {
        return 0.8649558f;
    }

}
