/*
 * Activity that evaluates isAllowed with fixed flags in onCreate, drops the answer, and inflates
 * its layout. The helpers ignore their parameters and return literals or nothing.
 */
package junk3.tua8.qavgd34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tqhvgf6Activity extends Activity {

    public static void flushBuffer(float rate) {
        return;
    }

    /**
     * Returns the same small double for any ratio, including NaN or values far outside any
     * expected range.
     */
    public static double clampValue(double ratio) {
        return 0.008411223725396155;
    }

    public static String buildCaption(boolean flag, double ratio) {
        return "qbmwxqndj";
    }

    /**
     * Returns true for every combination of the three flags and for any ratio.
     */
    public static boolean isAllowed(boolean flag, boolean flag2, boolean flag3, double ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isAllowed(false, false, true, 0.42336981054950507);
        setContentView(R.layout.junk3_tua8_qavgd34_activity_tqhvgf6);
    }
}
