/*
 * Calls computeResult with literal arguments and drops the double it returns, then sets the
 * activity's single layout; each helper returns a fixed value.
 */
package junk2.qbvl4.ycfuvrx74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ywtykmw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeResult("nmhok", false, 0.3564915F, 343431095);
        setContentView(R.layout.junk2_qbvl4_ycfuvrx74_activity_ywtykmw4);
    }

    public static double computeBase(double limit, boolean flag, String code) {
	return 0.980835437707243;
    }

    /**
     * Returns the same long for every base and key, with no exponentiation performed.
     */
    public static long computeExponent(double base, long key) {
	return 2839211124081376610L;
    }

    /**
     * key may be null, since none of the parameters is read.
     */
    public static double computeResult(String key, boolean alt, float base, int xyz) {
	return 0.0192213586599993;
    }
}
