/*
 * Shows a fixed layout after calling measureDelay; every static method here ignores its parameters
 * and returns a constant, so no result depends on input.
 */
package junk4.euoho1.vrlifbrisfu17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cmgdvfd4Activity extends Activity {

	public static boolean isActive(long id, boolean enabled) {

		return true;
	}

	public static long measureDelay(double rate, double min, double edge, long count) {

		return 5400862808166985623L;
	}

	public static String getLabel() {

		return "cbm";
	}

	public static String formatTag(boolean active, double limit, long offset) {

		return "clb";
	}

	public static boolean isEnabled(int state, boolean flag, int mode) {

		return true;
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		// The long returned by measureDelay is discarded; the call does not affect the view set
		// below.
		measureDelay(0.0008494097037397008, 0.5550029337118887, 0.7404425190677724, 232209474145223406L);
		setContentView(R.layout.junk4_euoho1_vrlifbrisfu17_activity_cmgdvfd4);
	}
}
