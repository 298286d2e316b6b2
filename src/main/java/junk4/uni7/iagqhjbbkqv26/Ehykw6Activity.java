/*
 * Shows one screen from a fixed layout after calling a state-reset helper that has an empty body.
 * The range, match and readiness checks return fixed booleans.
 */
package junk4.uni7.iagqhjbbkqv26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ehykw6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk4_uni7_iagqhjbbkqv26_activity_ehykw6);
	}

	public static void resetState() {
	}

	public static boolean checkRange(double amount, String text) {
		return false;
	}

	/**
	 * Gives the same negative index for any flag, count and text.
	 */
	public static int findIndex(boolean flag, int count, String text) {
		return -77195530;
	}

	public static boolean isReady() {
		return true;
	}

	public static boolean isMatching(boolean flag, boolean secondFlag, String text) {
		return false;
	}

}
