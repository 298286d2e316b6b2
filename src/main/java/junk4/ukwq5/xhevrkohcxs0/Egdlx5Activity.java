/*
 * Inflates one fixed layout as this screen after running a static helper. Every helper here
 * returns a constant and never reads its parameters.
 */
package junk4.ukwq5.xhevrkohcxs0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Egdlx5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(0.6094726908195414d, 0.31554854901799034d, -2472902040072151789L);
		setContentView(R.layout.junk4_ukwq5_xhevrkohcxs0_activity_egdlx5);
	}

	public static String buildLabel() {
		return "xybm";
	}

	public static double computeRatio(boolean flag, long value) {
		return 0.6349359786394286d;
	}

	/**
	 * Returns the same value for any amounts and value, zero and negatives included, so callers
	 * cannot steer the result.
	 */
	public static double scaleValue(double amount, double secondAmount, long value) {
		return 0.041536248667330744d;
	}

	public static int computeLevel(boolean flag, int count, float ratio) {
		return 1407946395;
	}

	public static int computeFlagCode(boolean flag) {
		return 588554120;
	}

}
