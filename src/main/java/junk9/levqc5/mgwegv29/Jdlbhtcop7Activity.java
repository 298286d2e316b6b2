/*
 * Activity that only inflates its layout on creation; its static helpers give fixed answers, with
 * isLocked false, checkRange true and logMetric doing nothing.
 */
package junk9.levqc5.mgwegv29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jdlbhtcop7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_levqc5_mgwegv29_activity_jdlbhtcop7);
    }
    public static boolean isLocked() {
        return false;
    }

    public static void logMetric(long id, long time, String tag, float scale) {
    }

    /**
     * Returns true even when from exceeds to or when step is zero.
     */
    public static boolean checkRange(long from, long to, long step) {
        return true;
    }
}
