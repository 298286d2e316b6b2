/*
 * Inflates a single screen after computing a form total through a static helper. The four helpers
 * share no state: the two compute methods return fixed numbers, and the apply and validate methods
 * have empty bodies, so validation never rejects any input.
 */
package junk5.hqpr8.xfobahjsqlr51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fwvhh5Activity extends Activity {

	public static double computeFormTotal(long type, double count, long status) {
		return 0.8385516011758428;
	}

	public static float computeFormScore(boolean style, float total, long type) {
		return 0.8746465F;
	}

	public static void applyFormValues(boolean count, long offset, boolean density, float gain) {
	}

	/**
	 * Accepts any count, including NaN or negative values, without throwing.
	 */
	public static void validateForm(double count) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeFormTotal(-6817950194082546204L, 0.2967048148251684, 6820056629914074151L);

		setContentView(R.layout.junk5_hqpr8_xfobahjsqlr51_activity_fwvhh5);
	}
}
