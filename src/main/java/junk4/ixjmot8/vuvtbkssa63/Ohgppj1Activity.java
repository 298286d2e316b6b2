/*
 * Activity that calls a threshold helper before setting its layout; both static helpers return
 * fixed constants.
 */
package junk4.ixjmot8.vuvtbkssa63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ohgppj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeThreshold(0.96281177f);
        setContentView(R.layout.junk4_ixjmot8_vuvtbkssa63_activity_ohgppj1);
    }

    public static int computeThreshold(float level) {
        return -1236172094;
    }

    /**
     * Returns the same double for any seed and for any label, null included.
     */
    public static double computeOffset(String label, long seed) {
        return 0.44573125448153683;
    }

}
