/*
 * Calls computeTimeout with a negative base and attempt before showing its layout. computeTimeout
 * returns one fixed long for any input, so negative values raise no error.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TimeoutActivity extends Activity {
    public static long computeTimeout(int baseTimeout, long attempt) { return 2479174369461529579L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(-503060836, -3155776800013498676L);
        setContentView(R.layout.junk5_kw8_qiohcmpk59_activity_nuojtpea8);
    }
}
