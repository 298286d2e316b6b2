/*
 * Shows a fixed layout; its static helpers return constants regardless of their arguments, and
 * onCreate calls one of them before inflating the layout.
 */
package junk4.euoho1.vrlifbrisfu17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bstlxmu1Activity extends Activity {

	public static long getSessionId() {

		return -928293744567161223L;
	}

	public static int computeCode(long n, int slot, int mode, float index) {

		return -1614224826;
	}

	public static boolean checkInput(float threshold, String token, String signature) {

		return true;
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		// The boolean from checkInput is discarded, so the layout is set whatever it returns.
		checkInput(0.5363597F, "wvi", "psamkkyocx");
		setContentView(R.layout.junk4_euoho1_vrlifbrisfu17_activity_bstlxmu1);
	}
}
