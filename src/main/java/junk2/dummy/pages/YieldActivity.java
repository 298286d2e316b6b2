/*
 * Shows a fixed layout first, then calls a static helper and discards its double result.
 */
package junk2.dummy.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class YieldActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vyymun7_yvmkxkeoqjgr33_activity_cwokdsjh7);
        computeYield(7530283562198903778L, 0.34445133989328125);
    }

    /**
     * base and scale are not read; the return value is one constant.
     */
    public static double computeYield(long base, double scale) {
        return 0.25607751523433697;
    }

    /**
     * ratio is ignored and the result is fixed.
     */
    public static float computeRate(double ratio) {
        return 0.84972936F;
    }
}
