/*
 * Calls refresh, whose body is empty, then sets a fixed layout; nothing else runs.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenZeroActivity extends Activity {

    public static void refresh(long time) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh(7567977204818829862L);
        setContentView(R.layout.junk0_on9_jmfea83_activity_oetkbugkf0);
    }
}
