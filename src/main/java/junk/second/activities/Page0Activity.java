/*
 * Calls applyFlag, which returns at once whatever flag is given, and then shows its layout; the
 * call has no effect on the screen.
 */
package junk.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Page0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(true);
        setContentView(R.layout.junk8_rxgnvf7_sqdjxpfe6_activity_wdpxwar0);
    }

    public static void applyFlag(boolean flag) {
        return;
    }

}
