/*
 * Inflates one fixed layout without calling any helper. The four static helpers return constants,
 * so none of their results depends on the arguments.
 */
package junk4.ukwq5.xhevrkohcxs0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mrxbtcsgt10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ukwq5_xhevrkohcxs0_activity_mrxbtcsgt10);
	}

	public static long computeTotal(long value, long secondValue, int count, double amount) {
		return 6071425571928686751L;
	}

	public static int selectCode(boolean flag) {
		return -1844117863;
	}

	/**
	 * Returns one fixed float for any ratio, NaN and infinities included.
	 */
	public static float clampRatio(float ratio) {
		return 0.17857689f;
	}

	public static double estimateCost(int count, int secondCount, float ratio, long value) {
		return 0.06785472805611392d;
	}

}
