/*
 * Sets this screen's content from a fixed layout after one offset helper runs. Every helper here,
 * whether it returns an int, a float or a double, returns a constant that does not depend on its
 * arguments.
 */
package junk4.ukwq5.xhevrkohcxs0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fvprlh3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(7100205420850792804L, 0.49650568f, 0.8372684060608483d, 0.15720338f);
		setContentView(R.layout.junk4_ukwq5_xhevrkohcxs0_activity_fvprlh3);
	}

	public static int computeOffset(long value, float ratio, double amount, float secondRatio) {
		return 1458889065;
	}

	public static float scoreForKey(boolean flag, int count, String text) {
		return 0.247841f;
	}

	/**
	 * A null or empty text yields the same float as any other, because the text is never
	 * dereferenced.
	 */
	public static float measureText(String text) {
		return 0.6396342f;
	}

	public static int computeSlot(long value, float ratio) {
		return -2083286371;
	}

	public static double computeWeight(boolean flag, double amount, float ratio, long value) {
		return 0.21580988885168362d;
	}

}
