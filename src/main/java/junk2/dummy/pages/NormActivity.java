/*
 * Calls a static helper with a fixed float, discards the result, then shows a fixed layout; all
 * four helpers return constants.
 */
package junk2.dummy.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class NormActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNorm(0.11126357F);
        setContentView(R.layout.junk2_vyymun7_yvmkxkeoqjgr33_activity_yrvwx6);
    }

    /**
     * span is not read, so the result is the same for every float, NaN included.
     */
    public static double computeNorm(float span) {
        return 0.7556601703059673;
    }

    /**
     * A null mask is accepted since the parameter is never dereferenced.
     */
    public static float computeDistance(String mask, boolean strict, long base, long step) {
        return 0.7876913F;
    }

    public static double computeMinimum(int range) {
        return 0.006773929764982145;
    }

    public static long computeExpiry(int order, double root) {
        return 8924244591739085478L;
    }
}
