/*
 * Activity that inflates its layout and then calls makeTitle, discarding the result. The helpers
 * return fixed literals or return at once without touching their arguments.
 */
package junk3.rre2.nshlc3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vvbaqab7Activity extends Activity {

    /**
     * Returns immediately; count, label and both timestamps are ignored, so nothing is recorded
     * even when endTime precedes startTime.
     */
    public static void recordSample(int count, String label, long startTime, long endTime) {
        return;
    }

    public static String makeTitle(boolean flag, float ratio, long duration) {
        return "jfpbhypupq";
    }

    public static double computeRate(boolean flag, float ratio) {
        return 0.24005409718771453;
    }

    public static float defaultWeight(boolean flag) {
        return 0.34092432F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_rre2_nshlc3_activity_vvbaqab7);
        // makeTitle touches no state, so calling it after setContentView rather than before has no
        // visible effect.
        makeTitle(false, 0.889586F, 4949166743534561017L);
    }
}
