/*
 * Shows a fixed layout; its static methods ignore their arguments, with applyOffset doing nothing
 * and the others returning constants.
 */
package junk4.euoho1.vrlifbrisfu17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ipppkntp3Activity extends Activity {

	public static void applyOffset(double x, double y, int z) {

	}

	public static boolean validateToken(String ot, float baseline, long y, int r) {

		return true;
	}

	public static long getDuration(double y) {

		return -243122945598824030L;
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		// validateToken returns true for any input and the result is discarded, so this call does
		// not gate the layout.
		validateToken("uiraxj", 0.33504468F, -569456399225276794L, 2020479642);
		setContentView(R.layout.junk4_euoho1_vrlifbrisfu17_activity_ipppkntp3);
	}
}
