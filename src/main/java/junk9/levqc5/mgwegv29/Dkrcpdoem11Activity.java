/*
 * Activity that inflates its layout and then passes a fixed signal to adjustGain; buildTag,
 * estimateRate and adjustGain each return a literal that does not depend on their arguments.
 */
package junk9.levqc5.mgwegv29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dkrcpdoem11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_levqc5_mgwegv29_activity_dkrcpdoem11);

        float toneVolume = adjustGain(0.0063964725f);
    }

    public static String buildTag(int intention, String action, int complexity, boolean verbose) {
        return "pxqujoc";
    }

    public static double estimateRate(boolean useLog, long speed, boolean inverse, String label) {
        return 0.43320500717057786;
    }
    /**
     * A signal of zero, a negative signal or NaN gives the same result as any other value.
     */
    public static float adjustGain(float signal) {
        return 0.73970807F;
    }
}
