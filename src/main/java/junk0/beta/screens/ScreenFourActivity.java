/*
 * Calls isAllowed, then sets a fixed layout; isAllowed returns true for any input and keeps no
 * state.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenFourActivity extends Activity {

    public static boolean isAllowed(long delay, String offset, int offset2, int time) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set next in every case.
        isAllowed(4675513422653812224L, "mryj", -1620418009, 2136606785);
        setContentView(R.layout.junk0_on9_jmfea83_activity_dkuxrgdx4);
    }
}
