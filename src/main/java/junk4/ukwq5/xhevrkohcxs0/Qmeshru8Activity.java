/*
 * Builds one screen from a fixed layout after a scale measurement. Both helpers return constants
 * and read none of their string, int or long arguments.
 */
package junk4.ukwq5.xhevrkohcxs0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qmeshru8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureScale("xmgkdfx", 1692169834, -1408535560924953379L);
		setContentView(R.layout.junk4_ukwq5_xhevrkohcxs0_activity_qmeshru8);
	}

	public static String buildCaption(int count, int secondCount, String text, long value) {
		return "hirrcgg";
	}

	public static float measureScale(String text, int count, long value) {
		return 0.8522331f;
	}

}
