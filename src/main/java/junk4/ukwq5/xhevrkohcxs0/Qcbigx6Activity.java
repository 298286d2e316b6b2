/*
 * Shows one screen from a fixed layout after reading a limit helper that takes no input and
 * returns a constant negative int.
 */
package junk4.ukwq5.xhevrkohcxs0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qcbigx6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentLimit();
		setContentView(R.layout.junk4_ukwq5_xhevrkohcxs0_activity_qcbigx6);
	}

	public static int currentLimit() {
		return -1819895940;
	}

}
