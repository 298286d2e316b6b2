/*
 * Sets a fixed layout after one static call. The two checks return false, getLimit returns a
 * constant and clearCache does nothing, and none of them depends on arguments or shared state.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenThreeActivity extends Activity {

    public static void clearCache() {

    }

    public static boolean isReady(float score, String code) {
        return false;
    }

    public static boolean isExpired(long code, String tax, float count) {
        return false;
    }

    public static int getLimit(int timeout, boolean flag, double level) {
        return 394051233;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields 394051233 for any input, including the negative timeout passed here.
        getLimit(-1259688962, true, 0.873108994077788);
        setContentView(R.layout.junk0_np0_sahckaptbdl56_activity_miefdhclh3);
    }
}
