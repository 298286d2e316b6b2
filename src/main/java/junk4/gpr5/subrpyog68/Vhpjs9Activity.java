/*
 * Shows a fixed layout after calling getTotalPrice; buildOrderId returns a fixed string,
 * countOrders and getTotalPrice return constants, and cancelOrder does nothing, none reading its
 * parameters.
 */
package junk4.gpr5.subrpyog68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vhpjs9Activity extends Activity {

	public static String buildOrderId(long seed, float p, String id) {

		return "pirfgibui";
	}

	public static int countOrders(String id, boolean header, String stags) {

		return 879157;
	}

	public static void cancelOrder(float threshold, boolean active, boolean enabled) {

	}

	public static double getTotalPrice() {

		return 0.030826114227565427;
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		// The price value is discarded; onCreate does not use it.
		getTotalPrice();
		setContentView(R.layout.junk4_gpr5_subrpyog68_activity_vhpjs9);
	}
}
