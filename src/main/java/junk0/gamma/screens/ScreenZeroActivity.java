/*
 * Calls getDefaultPriority before showing a fixed layout; both getters take no arguments and
 * return fixed ints.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenZeroActivity extends Activity {

    public static int getMaxRetries() {
        // Returns a negative constant, -2111133378.
        return -2111133378;
    }

    public static int getDefaultPriority() {
        return 1958729681;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultPriority();
        setContentView(R.layout.junk0_oo3_xvaocfby61_activity_eyfcdt0);
    }
}
