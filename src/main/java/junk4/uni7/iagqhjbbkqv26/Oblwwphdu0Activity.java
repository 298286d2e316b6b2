/*
 * Inflates one fixed layout after applying an option through a helper with an empty body. The
 * bias, seed and label helpers each return a constant.
 */
package junk4.uni7.iagqhjbbkqv26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oblwwphdu0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOption(0.62571825820008d, false);
		setContentView(R.layout.junk4_uni7_iagqhjbbkqv26_activity_oblwwphdu0);
	}

	public static double computeBias(long value, float ratio, double amount) {
		return 0.14138685130964712d;
	}

	/**
	 * The seed is the same long on every call, whatever ratio is given.
	 */
	public static long computeSeed(float ratio) {
		return 3930491834581636862L;
	}

	public static String buildLabel(float ratio, double amount) {
		return "mfltjnwlx";
	}

	public static void applyOption(double amount, boolean flag) {
	}

}
