/*
 * Calls a static helper, discards its int result, then shows a fixed layout.
 */
package junk2.dummy.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class QuotaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuota(true);
        setContentView(R.layout.junk2_vyymun7_yvmkxkeoqjgr33_activity_nvaytfefe0);
    }

    /**
     * Returns true for every range and state.
     */
    public static boolean checkAccess(long range, boolean state) {
        return true;
    }

    /**
     * verify is ignored; the same negative int comes back either way.
     */
    public static int computeQuota(boolean verify) {
        return -1469344134;
    }
}
