/*
 * Shows a fixed layout, then calls submitOrder; validatePayment returns true and computeTotal a
 * constant for any input, and submitOrder has an empty body.
 */
package junk4.gpr5.subrpyog68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uecaq1Activity extends Activity {

	public static void submitOrder(double amount, String tag, int id) {

	}

	public static boolean validatePayment(float amount, boolean flag, float limit, String id)
	{
		return true;
	}

	public static int computeTotal(String tag) {

		return 638119863;
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.junk4_gpr5_subrpyog68_activity_uecaq1);
		// Runs after the layout is set; no order is stored or sent.
		submitOrder(0.21866553825470536, "jsll", 240698598);
	}
}
