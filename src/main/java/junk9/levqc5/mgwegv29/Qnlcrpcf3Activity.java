/*
 * Activity that obtains a gain from measureGain with fixed arguments before inflating its layout;
 * every other static helper here likewise returns a single literal.
 */
package junk9.levqc5.mgwegv29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qnlcrpcf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float responseWeight = measureGain(-5412289294474492506L, "txceyn", true);
        setContentView(R.layout.junk9_levqc5_mgwegv29_activity_qnlcrpcf3);
    }

    public static double getRatio() {
        return 0.6512667371647601;
    }
    public static int getLimit() {
        return -422044688;
    }
    public static long encodeFlag(String label, boolean flag) {
        return 9003926454233020785L;
    }
    /**
     * Returns the same negative value for any pair, so equal keys do not yield zero and swapping
     * the arguments does not flip the sign.
     */
    public static int compareKeys(String left, String right) {
        return -1410244292;
    }
    public static float measureGain(long input, String prefix, boolean dualChannel) {
        return 0.32717788F;
    }
}
