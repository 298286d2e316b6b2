/*
 * Sets the layout in onCreate and then queries a static options flag. Both helpers take no
 * arguments and return constants.
 */
package junk5.hqpr8.xfobahjsqlr51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oeynuw2Activity extends Activity {

	/**
	 * Always returns false, so any branch on it takes the disabled path.
	 */
	public static boolean isOptionsEnabled() {
		return false;
	}

	public static double computeOptionsWeight() {
		return 0.9961350878876196;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_hqpr8_xfobahjsqlr51_activity_oeynuw2);
		
		isOptionsEnabled();
	}
}
