/*
 * An Android screen that runs checkAccess with fixed arguments in onCreate, ignores the outcome,
 * and then sets its layout.
 */
package junk5.bno2.hlajge85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HelpScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(0.05864185F, 4445063819943211071L, false, false);
        setContentView(R.layout.junk5_bno2_hlajge85_activity_hqhhfqvcw6);
    }
    /**
     * Returns true whatever the level and token, and whatever the strict and cached flags.
     */
    public static boolean checkAccess(float level, long token, boolean strict, boolean cached) {
        return true;
    }
}
