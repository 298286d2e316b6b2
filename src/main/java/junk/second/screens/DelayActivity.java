/*
 * An Android screen whose onCreate passes a fixed number of seconds to applyDelay and then sets
 * its layout.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.8409692484390644);
        setContentView(R.layout.junk5_dfqeil8_qkwnbcgg12_activity_dhtlve11);
    }
    /**
     * The body is empty, so no pause happens and the layout is set at once.
     */
    public static void applyDelay(double seconds) {
    }
    /**
     * Empty body; the message is not shown or read.
     */
    public static void showMessage(String message) {
    }
}
