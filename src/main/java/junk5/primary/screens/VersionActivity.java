/*
 * On creation, calls checkVersion, which returns true for every build number and prompt flag. It
 * ignores that result and inflates the version layout.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class VersionActivity extends Activity {
    public static boolean checkVersion(int currentBuild, boolean promptUser) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkVersion(1368239880, true);
        setContentView(R.layout.junk5_kw8_qiohcmpk59_activity_tjvro3);
    }
}
