/*
 * Activity that passes a fixed ratio and tag to scaleRatio before inflating its layout; the
 * summary, pause and gain helpers return constants and emitSignal does nothing.
 */
package junk9.levqc5.mgwegv29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yrpmgvwxr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double v = 0.43053921371440396;
        String tag = "jrrgegld";
        double z = scaleRatio(v, tag);

        setContentView(R.layout.junk9_levqc5_mgwegv29_activity_yrpmgvwxr4);
    }

    public static String formatSummary(float energy, int count, int bias, double divisor) {
        return "anlvlnfmcl";
    }

    public static boolean isPaused() {
        return false;
    }

    public static float calcGain(int index, float threshold) {
        return 0.107620955F;
    }

    public static void emitSignal(long center, String marker, int range) {
    }
    /**
     * For the call in onCreate, r of about 0.43 yields about 0.30, and any other r or label yields
     * that same value.
     */
    public static double scaleRatio(double r, String label) {
        return 0.30002884396344764;
    }
}
