/*
 * Inflates a layout on creation after calling computeDuration with a literal string; both static
 * helpers return fixed longs and read none of their parameters.
 */
package junk2.pjwvu9.nccnm97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rtiew0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration("vcjehn");
        setContentView(R.layout.junk2_pjwvu9_nccnm97_activity_rtiew0);
    }

    /**
     * Returns the same negative long for all inputs, so a caller cannot treat the result as a
     * positive duration.
     */
    public static long computeTimeout(String msg, long count, float scale, double base) {
        return -1027423807922385731L;
    }

    public static long computeDuration(String msg) {
        return 1535977521338260990L;
    }
}
