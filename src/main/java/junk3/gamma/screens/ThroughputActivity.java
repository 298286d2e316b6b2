/*
 * On creation, calls getThroughput with a fixed count and flag and ignores the returned float,
 * then sets a fixed layout; the value does not depend on either argument.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ThroughputActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThroughput(-1605083269, false);
        setContentView(R.layout.junk3_ausu1_svktuq65_activity_wnhpt2);
    }
    
    public static float getThroughput(int count, boolean enabled) {
        return 0.23824549f;
    }
}
