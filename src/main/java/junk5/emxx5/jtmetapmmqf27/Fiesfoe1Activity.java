/*
 * Presents one screen from its layout resource. Each of the four static filter helpers returns a
 * fixed value that does not depend on its arguments, and onCreate calls only the threshold helper
 * before inflating the view.
 */
package junk5.emxx5.jtmetapmmqf27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fiesfoe1Activity extends Activity {

	/**
	 * Reports true for any input, including negative sizes or a zero min.
	 */
	public static boolean isFilterApplied(long size, long level, boolean smooth, float min) {
		return true;
	}

	public static float computeFilterWeight(long strength, int scale) {
		return 0.4810468F;
	}

	/**
	 * Returns the same label whether smooth is true or false.
	 */
	public static String getFilterLabel(boolean smooth) {
		return "aowb";
	}

	public static float computeFilterThreshold(boolean smooth, double min, boolean override) {
		return 0.7964466F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeFilterThreshold(false, 0.9569311834905306, false);

		setContentView(R.layout.junk5_emxx5_jtmetapmmqf27_activity_fiesfoe1);
	}
}
