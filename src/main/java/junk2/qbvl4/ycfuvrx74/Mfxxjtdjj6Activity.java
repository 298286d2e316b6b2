/*
 * Calls computeBias with literal values before setting its layout; the int result is discarded,
 * and each helper maps any input to one constant.
 */
package junk2.qbvl4.ycfuvrx74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mfxxjtdjj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(0.23759330727593198, 0.29705393F, true);
        setContentView(R.layout.junk2_qbvl4_ycfuvrx74_activity_mfxxjtdjj6);
    }

    /**
     * Returns the same value for any residual, including NaN.
     */
    public static double computeNorm(double residual) {
	return 0.626494489943562;
    }

    /**
     * The float min and boolean max are never compared with bias; the same int comes back on every
     * call.
     */
    public static int computeBias(double bias, float min, boolean max) {
	return 2104052787;
    }

    public static int computeGain(double sum, float limit) {
	return -156912625;
    }

    /**
     * All four arguments are ignored.
     */
    public static float computeMix(float ratio, double factor, float power, double bias) {
	return 0.5808158F;
    }
}
