/*
 * Sets a fixed layout first and only then calls a static check, whose boolean result is dropped.
 */
package junk2.dummy.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vyymun7_yvmkxkeoqjgr33_activity_ceibo1);
        checkLimit(0.9006960375786771, -4974905618828458177L);
    }

    public static int computeCapacity(float base, int scale) {
        return 1731371166;
    }

    /**
     * Returns false for any cap and reserve, so no input changes the outcome.
     */
    public static boolean checkLimit(double cap, long reserve) {
        return false;
    }
}
