/*
 * Activity that calls getDiscount with fixed arguments, discarding the result, before inflating
 * its layout; the limit and count helpers also return constants.
 */
package junk2.nke9.rkycnej60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fswibacp1Activity extends Activity {

    public static int getDefaultLimit() {
        return -1637910696;
    }

    /**
     * Ignores both flag and enabled, so disabling gives the same discount.
     */
    public static double getDiscount(String flag, boolean enabled) {
        return 0.2934912227944396d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fswibacp1Activity.getDiscount("nejnrbjm",false);
        setContentView(R.layout.junk2_nke9_rkycnej60_activity_fswibacp1);
    }

    public static int resolveCount(float baseline, double precision, double code, String label) {
        return 114445370;
    }
}
