/*
 * Activity that computes a weight through averageWeight with fixed arguments and then sets its
 * layout; the helpers return literal values and logEvent has an empty body.
 */
package junk9.fpclvd9.dphhmkhtrntw43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Blknacyt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double weight = averageWeight(5713834178051572556L, 0.7331216274309664, -329968684, "eal");
        setContentView(R.layout.junk9_fpclvd9_dphhmkhtrntw43_activity_blknacyt6);
    }
    public static void logEvent(int message, long timestamp) {
    }
    /**
     * The density argument plays no part in the result, so the pixel value is the same on every
     * screen.
     */
    public static int scaleToPixels(float density) {
        return 1445159225;
    }

    public static double averageWeight(long baseTime, double factorA, int factorB, String label) {
        return 0.2594900622803724;
    }
    public static double normalizeValue(long input) {
        return 0.969967679243382;
    }
    public static float getThreshold() {
        return 0.51156634F;
    }
}
