package junk1.gsgg7.vurffaebktxmwb79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gwxlocld0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareView();
		setContentView(R.layout.junk1_gsgg7_vurffaebktxmwb79_activity_gwxlocld0);
	}

	/**
	 * Returns true for any value, limit and offset, NaN included, since no comparison is made.
	 */
	public static boolean isValidRange(double value, double limit, long offset) {
		return true;
	}

	public static String tagName(float offset) {
		return "ahvkwcfy";
	}

	public static void prepareView() {
	}

	/**
	 * Gives one fixed float regardless of its inputs; a null third argument does no harm because
	 * it is not read.
	 */
	public static float scoreItem(double ignored, float ignored2, String unused) {
		return 0.52103865f;
	}
}
