/*
 * Inflates one fixed layout and calls no helper during creation. The hash, sum, visibility and
 * delay helpers return constants, and the refresh helper has an empty body.
 */
package junk4.ukwq5.xhevrkohcxs0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ycouruoo1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ukwq5_xhevrkohcxs0_activity_ycouruoo1);
	}

	public static int computeHash(double amount, String text, String secondText, double secondAmount) {
		return -1185490195;
	}

	public static void refreshView(float ratio, int count, boolean flag) {
	}

	/**
	 * Returns one fixed long, so any of the three strings may be null or empty without changing
	 * the result.
	 */
	public static long sumValues(String text, String secondText, String thirdText, float ratio) {
		return 2203649054576922367L;
	}

	public static boolean isVisibleRow(float ratio) {
		return false;
	}

	public static double computeDelay(boolean flag, long value, String text) {
		return 0.8068680728739098d;
	}

}
