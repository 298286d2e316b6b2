/*
 * Shows one screen from a fixed layout. Unlike most sibling screens, it calls its
 * constant-returning mode helper only after the layout is set.
 */
package junk4.ukwq5.xhevrkohcxs0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hdsyocsa4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ukwq5_xhevrkohcxs0_activity_hdsyocsa4);
		resolveMode(0.9568668f, false, false);
	}

	/**
	 * Both flags and the ratio are ignored, and the result is one fixed int.
	 */
	public static int resolveMode(float ratio, boolean flag, boolean secondFlag) {
		return -287699751;
	}

}
