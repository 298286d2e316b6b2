/*
 * Displays one screen: onCreate queries a static lock check and then inflates the layout. The four
 * account helpers keep no state and return constants, so isAccountActive always reports false and
 * isAccountLocked always reports true.
 */
package junk5.hqpr8.xfobahjsqlr51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Acgbncrc7Activity extends Activity {

	public static float computeAccountLimit() {
		return 0.3148002F;
	}

	public static boolean isAccountActive(boolean max) {
		return false;
	}

	/**
	 * Returns the same token string regardless of its four arguments.
	 */
	public static String buildAccountToken(float mode, int style, boolean status, double speed) {
		return "kevqbmidjl";
	}

	public static boolean isAccountLocked(boolean max, double duration, boolean format) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isAccountLocked(true, 0.2797704621760516, false);
		
		setContentView(R.layout.junk5_hqpr8_xfobahjsqlr51_activity_acgbncrc7);
	}
}
