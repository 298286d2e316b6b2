/*
 * Calls computeSplashDuration before inflating the layout. The duration is one fixed negative long
 * for every flag and theme, and onCreate does not keep it.
 */
package junk.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SplashActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSplashDuration(false, "oyck", true);
		setContentView(R.layout.junk8_xpwxqa6_bnkajl48_activity_qlabyccxi3);
	}

	public static long computeSplashDuration(boolean animated, String theme, boolean firstLaunch) {
		return -8685168709363370890L;
	}
}
