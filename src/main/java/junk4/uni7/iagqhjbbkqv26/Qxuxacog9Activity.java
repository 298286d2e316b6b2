/*
 * Inflates one fixed layout, then computes a window that is a fixed negative long for any flag,
 * amount and count.
 */
package junk4.uni7.iagqhjbbkqv26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qxuxacog9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_uni7_iagqhjbbkqv26_activity_qxuxacog9);
		computeWindow(false, 0.7046136541529341d, -1500165333);
	}

	public static long computeWindow(boolean flag, double amount, int count) {
		return -7908483122304756048L;
	}

}
