/*
 * Only inflates its layout. The three static helpers are not called here, and each returns a fixed
 * long regardless of its flags, amount or value.
 */
package junk4.sx2.jokdh22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wvaqf9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sx2_jokdh22_activity_wvaqf9);
    }

    public static long windowSize(boolean flag, float amount) {
        return -1170509845086994391L;
    }

    public static long spanTicks(double value) {
        return -1105370079963351560L;
    }

    /**
     * Returns the same seed for all four flag combinations, so repeated calls never vary.
     */
    public static long seedFor(boolean flag, boolean other) {
        return 9180884029195225102L;
    }
}
