/*
 * Displays one screen whose layout is set in onCreate. Its two static helpers share no state and
 * return constants whatever their input.
 */
package junk5.emxx5.jtmetapmmqf27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cubhr11Activity extends Activity {

	/**
	 * Ignores both parameters and returns the same float on every call.
	 */
	public static float measureCarouselScale(long count, boolean wrap) {
		return 0.09761417F;
	}

	public static int computeCarouselCode(boolean wrap, int size, float edge, int index) {
		return 2075553721;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The helper reads no activity state, so calling it before setContentView places no
		// requirement on the view.
		computeCarouselCode(false, -91034359, 0.90999395F, -252546265);

		setContentView(R.layout.junk5_emxx5_jtmetapmmqf27_activity_cubhr11);
	}
}
