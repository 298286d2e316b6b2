/*
 * On creation, passes fixed arguments to getCode and ignores the result before setting a fixed
 * layout; the static helpers ignore their parameters and return constants, and adjustLevel has an
 * empty body.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(2047175030, false);
        setContentView(R.layout.junk2_xacrf7_fnatc89_activity_wwiyjffyl2);
    }
    
    public static void adjustLevel(double value, float scale, double ratio) {}
    
    public static int getCode(int count, boolean enabled) {
        return -146404284;
    }
    
    /**
     * Returns true for any label, null included, and any count.
     */
    public static boolean isAllowed(String label, int count) {
        return true;
    }
    
    public static double computeScore(String label, float scale, int count, String tag) {
        return 0.2807745193861241;
    }
}
