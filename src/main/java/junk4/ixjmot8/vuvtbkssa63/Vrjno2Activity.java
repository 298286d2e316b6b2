/*
 * Activity that sets its layout and then passes a label to a helper that returns at once without
 * output; the two compute helpers return constants.
 */
package junk4.ixjmot8.vuvtbkssa63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vrjno2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ixjmot8_vuvtbkssa63_activity_vrjno2);
        logMessage("lrc");
    }

    /**
     * Returns one fixed long whatever the base, length, level and ratio are.
     */
    public static long computeStep(long base, int length, int level, double ratio) {
        return -4702922473392404511L;
    }

    public static void logMessage(String label) {
        return;
    }

    public static double computeScore(long base) {
        return 0.8616586819820968;
    }

}
