/*
 * Calls scaleRatio with literal arguments and then inflates the layout; the ratio is not kept.
 */
package junk.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StatusActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleRatio(0.8875628F, 517675228, "kolrsjdudy", 0.3917613F);
		setContentView(R.layout.junk8_xpwxqa6_bnkajl48_activity_cjeswgx5);
	}

	public static void setVolumeLevel(double level, boolean muted) {
	}

	public static String buildStatusLabel(double value, boolean verbose) {
		return "yxtts";
	}

	/**
	 * Has an empty body, so no event is recorded.
	 */
	public static void recordEvent(String name, double value, long timestamp) {
	}

	/**
	 * Returns one negative long for any attempts, base or factor, so the delay does not grow with
	 * retries.
	 */
	public static long computeDelay(int attempts, long base, float factor) {
		return -1129813465994971677L;
	}

	public static float scaleRatio(float width, int count, String label, float height) {
		return 0.31295645F;
	}
}
