/*
 * Inflates its layout first and then calls a static spacing helper. Both grid helpers ignore their
 * arguments and return constants.
 */
package junk5.hqpr8.xfobahjsqlr51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gnmvhl6Activity extends Activity {

	/**
	 * Returns the same label for all inputs.
	 */
	public static String getGridLabel(boolean version, double offset, long intensity, float format) {
		return "als";
	}

	public static float computeGridSpacing(boolean version, long timeline, int value, boolean size) {
		return 0.12855077F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_hqpr8_xfobahjsqlr51_activity_gnmvhl6);
		
		// The helper reads no views, so moving this call before setContentView would change
		// nothing.
		computeGridSpacing(true, 5665698432210536704L, -1094003043, true);
	}
}
