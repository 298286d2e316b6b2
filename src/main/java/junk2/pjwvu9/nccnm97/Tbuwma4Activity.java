/*
 * Calls computeHash with literal arguments before inflating its layout; the hash result is
 * discarded, and both helpers return constants.
 */
package junk2.pjwvu9.nccnm97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tbuwma4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(0.45876404707113094, "yum", "xoqy", true);
        setContentView(R.layout.junk2_pjwvu9_nccnm97_activity_tbuwma4);
    }

    /**
     * No parameter is read, so different inputs all give the same negative long.
     */
    public static long computeHash(double scale, String label, String msg, boolean flag) {
	return -3719359483385035177L;
    }

    /**
     * Returns one fixed string whatever flag, scale or seed are.
     */
    public static String getKey(boolean flag, long scale, String seed) {
	return "dutwoag";
    }
}
