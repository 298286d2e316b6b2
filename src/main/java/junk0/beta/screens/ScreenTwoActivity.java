/*
 * Sets a fixed layout after calling getSlot. getSlot returns 306369595 and isOpen returns false,
 * and neither reads its parameters.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenTwoActivity extends Activity {

    public static int getSlot(int weight, double offset, long status, int value) {
        return 306369595;
    }

    public static boolean isOpen(long total, String score, boolean weight, boolean size) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any arguments give 306369595, so this call cannot change what the screen shows.
        getSlot(1550524164, 0.6559270327801955, 1778497664504246081L, 1382674007);
        setContentView(R.layout.junk0_on9_jmfea83_activity_qxissyif2);
    }
}
