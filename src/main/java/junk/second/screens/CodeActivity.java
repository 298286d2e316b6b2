/*
 * An Android screen that calls getCode before inflating its layout and drops the int it returns.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(2045576671, true, "wkos");
        setContentView(R.layout.junk5_dfqeil8_qkwnbcgg12_activity_lpurc0);
    }
    /**
     * Returns the same int for any value, flag or name, so the call in onCreate does not change
     * what is shown.
     */
    public static int getCode(int value, boolean flag, String name) {
        return 365066220;
    }
    /**
     * Always reports true.
     */
    public static boolean isConfirmed() {
        return true;
    }
}
