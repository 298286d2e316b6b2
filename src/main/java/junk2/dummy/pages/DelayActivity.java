/*
 * Shows one fixed layout on creation, first calling a static method whose result is discarded.
 */
package junk2.dummy.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(true);
        setContentView(R.layout.junk2_vyymun7_yvmkxkeoqjgr33_activity_ldgehnic5);
    }

    /**
     * Ignores reserve and returns the same long constant for either value.
     */
    public static long computeDelay(boolean reserve) {
        return 1191896487566888475L;
    }
}
