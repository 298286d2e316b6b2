/*
 * Shows one screen: onCreate computes timer ticks through a static helper and then inflates the
 * layout.
 */
package junk5.emxx5.jtmetapmmqf27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tpbnfcdh9Activity extends Activity {

	/**
	 * Returns the same negative int for every timeline and duration.
	 */
	public static int computeTimerTicks(long timeline, double duration) {
		return -2026904332;
	}

	/**
	 * The body is empty and there is no timer state for it to reset.
	 */
	public static void resetTimer() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeTimerTicks(-4141684213105753333L, 0.6653548873809733);

		setContentView(R.layout.junk5_emxx5_jtmetapmmqf27_activity_tpbnfcdh9);
	}
}
