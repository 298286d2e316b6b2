/*
 * Shows one screen from a fixed layout after calling a count helper that returns the same int for
 * either flag value.
 */
package junk4.ukwq5.xhevrkohcxs0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lsylmes7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount(true);
		setContentView(R.layout.junk4_ukwq5_xhevrkohcxs0_activity_lsylmes7);
	}

	public static int computeCount(boolean flag) {
		return 31089873;
	}

}
