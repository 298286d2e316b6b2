/*
 * Displays one screen from a fixed layout after computing an index. The pending setter keeps no
 * state, so the pending query reports true whatever was set.
 */
package junk4.uni7.iagqhjbbkqv26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qoqxh5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(2830786932373609357L, 0.13272381f, -2394401924150553767L);
		setContentView(R.layout.junk4_uni7_iagqhjbbkqv26_activity_qoqxh5);
	}

	public static float readRatio() {
		return 0.7824223f;
	}

	public static void setPending(boolean flag) {
	}

	public static boolean hasPending() {
		return true;
	}

	/**
	 * Returns the same int for any two longs and any ratio.
	 */
	public static int computeIndex(long value, float ratio, long secondValue) {
		return 1617412071;
	}

}
