/*
 * Activity that reads getOffset during creation and then inflates its layout; the caption, hint
 * and span helpers return literals and applyShift has an empty body.
 */
package junk9.levqc5.mgwegv29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vltikmgo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long offset = getOffset();
        setContentView(R.layout.junk9_levqc5_mgwegv29_activity_vltikmgo1);
    }

    public static String buildCaption(float rawInput, float scale, float bias) {
        return "ulag";
    }

    public static String renderHint(float scalar, int factor, boolean verbose, double input) {
        return "vwox";
    }
    /**
     * A null id is never read, so it cannot throw, and roll and depth leave the same negative long
     * in place.
     */
    public static long computeSpan(boolean roll, String id, int depth) {
        return -9211128799775395978L;
    }
    public static long getOffset() {
        return 2180397682208872959L;
    }
    public static void applyShift(float slide, int dimension, boolean reverse) {
    }
}
