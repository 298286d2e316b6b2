/*
 * Displays one layout after calling isEnabled. Each static helper returns a fixed result
 * regardless of its arguments: isEnabled is always false and isVisible is always true.
 */
package junk4.sq1.xucoxl75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qvubbqfcg9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.87270755F);
        setContentView(R.layout.junk4_sq1_xucoxl75_activity_qvubbqfcg9);
    }

    public static boolean isEnabled(float level) {
        return false;
    }

    public static boolean isVisible(boolean flag, int index) {
        return true;
    }

    /**
     * Gives the same value for true and false.
     */
    public static int flagCode(boolean flag) {
        return -1902202239;
    }
}
