/*
 * Inflates one fixed layout, then calls a progress helper. The three void helpers have empty
 * bodies, and the threshold reader returns a constant.
 */
package junk4.ukwq5.xhevrkohcxs0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iuvaps0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ukwq5_xhevrkohcxs0_activity_iuvaps0);
		// Runs after setContentView, but the helper has no body, so this order has no visible
		// effect.
		updateProgress(1863095777, 0.12501718209068624d, 0.3111776f);
	}

	public static void updateProgress(int count, double amount, float ratio) {
	}

	public static void logMetrics(long value, float ratio, double amount, double secondAmount) {
	}

	public static void showMessage(String text) {
	}

	public static float readThreshold() {
		return 0.18820012f;
	}

}
