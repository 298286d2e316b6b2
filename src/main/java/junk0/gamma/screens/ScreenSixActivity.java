/*
 * Calls schedule, whose body is empty, then sets a fixed layout; the activity keeps no state.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenSixActivity extends Activity {

    public static void schedule(boolean code, long weight, long reason) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These values are not read.
        schedule(true, -6726317054633824534L, 526101468810394716L);
        setContentView(R.layout.junk0_oo3_xvaocfby61_activity_ehmtkd6);
    }
}
