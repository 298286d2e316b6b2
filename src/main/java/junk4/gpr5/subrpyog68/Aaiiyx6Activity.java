/*
 * Shows a fixed layout after calling getAlpha; isReady returns false and getAlpha a constant
 * double, both regardless of input.
 */
package junk4.gpr5.subrpyog68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aaiiyx6Activity extends Activity {

	public static boolean isReady(long id, boolean enabled, int level) {

		return false;
	}

	public static double getAlpha() {

		return 0.7184170112185703;
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		getAlpha();
		setContentView(R.layout.junk4_gpr5_subrpyog68_activity_aaiiyx6);
	}
}
