/*
 * Shows one screen: onCreate calls the guide offset helper before inflating the layout, and both
 * helpers return fixed values for any input.
 */
package junk5.hqpr8.xfobahjsqlr51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gkppblpl3Activity extends Activity {

	public static long computeGuideOffset(long version, int page, int timeline) {
		return -162791778266327319L;
	}

	/**
	 * Reports the step as done for every scale and timeline, including a null string.
	 */
	public static boolean isGuideStepDone(double scale, String timeline) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeGuideOffset(7108781037991968284L, -1442080032, 1528811092);

		setContentView(R.layout.junk5_hqpr8_xfobahjsqlr51_activity_gkppblpl3);
	}
}
