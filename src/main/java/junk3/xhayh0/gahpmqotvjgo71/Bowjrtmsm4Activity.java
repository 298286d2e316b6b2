/*
 * An Activity that shows one layout. Its onCreate runs the framework setup, calls a static helper
 * with fixed arguments, then sets the content view.
 */
package junk3.xhayh0.gahpmqotvjgo71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bowjrtmsm4Activity extends Activity {

    public static float getScale(boolean flag) { return 0.85229284f; }
    /**
     * Has an empty body, so its four arguments are accepted and nothing changes.
     */
    public static void applyOptions(long number, boolean flag, float fraction, double amount) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOptions(4382054223681574266L, false, 0.21712387f, 0.08882715942763042);
        setContentView(R.layout.junk3_xhayh0_gahpmqotvjgo71_activity_bowjrtmsm4);
    }
}
