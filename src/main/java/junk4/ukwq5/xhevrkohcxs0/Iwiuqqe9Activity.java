/*
 * Displays one screen from a fixed layout after a count lookup. Each helper either has an empty
 * body or returns a constant without reading its arguments.
 */
package junk4.ukwq5.xhevrkohcxs0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iwiuqqe9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupCount("fuca");
		setContentView(R.layout.junk4_ukwq5_xhevrkohcxs0_activity_iwiuqqe9);
	}

	public static int lookupCount(String text) {
		return 832979989;
	}

	public static float computeBlend(float ratio, double amount) {
		return 0.04516852f;
	}

	public static void renderRow(float ratio, int count, String text, int secondCount) {
	}

	public static String describeValue(double amount) {
		return "acwftjk";
	}

	/**
	 * Any string, null included, yields the same double, because the text is never read.
	 */
	public static double parseAmount(String text) {
		return 0.08337180985425918d;
	}

}
