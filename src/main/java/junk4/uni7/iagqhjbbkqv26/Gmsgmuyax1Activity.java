/*
 * Displays one screen from a fixed layout after computing a discount. The discount is the same
 * constant for either flag, and price formatting returns a fixed string.
 */
package junk4.uni7.iagqhjbbkqv26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gmsgmuyax1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDiscount(false);
		setContentView(R.layout.junk4_uni7_iagqhjbbkqv26_activity_gmsgmuyax1);
	}

	public static double computeDiscount(boolean flag) {
		return 0.2019067851252212d;
	}

	public static String formatPrice(double amount, int count) {
		return "acasguyq";
	}

}
