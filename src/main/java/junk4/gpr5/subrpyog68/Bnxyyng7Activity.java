/*
 * Shows a fixed layout, then calls recordEvent, whose body is empty; the other two helpers return
 * constants and ignore their parameters.
 */
package junk4.gpr5.subrpyog68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bnxyyng7Activity extends Activity {

	public static long computeInterval(boolean active, long threshold, float rate, long phase) {

		return -6135546103908734242L;
	}

	public static void recordEvent(long c, boolean enabled, float level) {

	}

	public static float getOpacity(double id, boolean flag, double amount, String s) {

		return 0.7473441F;
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.junk4_gpr5_subrpyog68_activity_bnxyyng7);
		// Runs after setContentView but records nothing, since recordEvent has no statements.
		recordEvent(8572620224200102213L, true, 0.20562589F);
	}
}
