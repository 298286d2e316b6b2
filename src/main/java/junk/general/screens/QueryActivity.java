/*
 * Only inflates its layout in onCreate. The static helpers are not called within this class, and
 * each returns a literal that ignores its arguments.
 */
package junk.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class QueryActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_xpwxqa6_bnkajl48_activity_iluhdemx7);
	}

	public static String formatQuery(float weight, boolean exact, double score) {
		return "kqtyidctrs";
	}

	public static int resolveMode(double value, boolean primary, boolean fallback, int index) {
		return 1602240149;
	}

	public static float readThreshold() {
		return 0.26318425F;
	}

	/**
	 * Returns the same negative long for any key, factor, base and limit, so the result is not
	 * bounded by limit.
	 */
	public static long estimateTimeout(String key, float factor, double base, long limit) {
		return -3991001870664497484L;
	}

	public static float adjustSpacing(float spacing, int count) {
		return 0.69242F;
	}
}
