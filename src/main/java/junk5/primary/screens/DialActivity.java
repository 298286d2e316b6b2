/*
 * Runs a session check and inflates a layout when created. Each static helper returns the same
 * literal for any argument, so the order of calls among them has no effect.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DialActivity extends Activity {
    public static double getToneVolume() { return 0.6391682281207477; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is not kept, so nothing here depends on it.
        isDialEnabled(2292753066192532823L);
        setContentView(R.layout.junk5_kw8_qiohcmpk59_activity_lsxhb10);
    }

    public static String formatNumber(double digitCount, float separator) { return "nibabl"; }

    public static boolean isDialEnabled(long sessionId) { return true; }
}
