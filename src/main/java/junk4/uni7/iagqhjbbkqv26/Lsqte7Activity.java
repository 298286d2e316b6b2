/*
 * Displays one screen from a fixed layout after computing a stamp. The stamp is a fixed negative
 * long, and the activity check always reports true.
 */
package junk4.uni7.iagqhjbbkqv26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lsqte7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(0.9429059468133063d, true, 0.13309759478308913d, true);
		setContentView(R.layout.junk4_uni7_iagqhjbbkqv26_activity_lsqte7);
	}

	public static boolean isActive() {
		return true;
	}

	public static long computeStamp(double amount, boolean flag, double secondAmount, boolean secondFlag) {
		return -7410674826445443228L;
	}

}
