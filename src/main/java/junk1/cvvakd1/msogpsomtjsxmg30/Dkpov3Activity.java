/*
 * Shows one fixed layout screen. onCreate first runs startFlow, which has an empty body, and then
 * inflates the layout, so only that resource decides what appears.
 */
package junk1.cvvakd1.msogpsomtjsxmg30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dkpov3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to run; leaving it out makes the framework
		// throw SuperNotCalledException.
		super.onCreate(savedInstanceState);
		startFlow("kmnydqdom",true);
		setContentView(R.layout.junk1_cvvakd1_msogpsomtjsxmg30_activity_dkpov3);
	}

	public static void startFlow(String id, boolean flag) {
	}

	/**
	 * Returns the same constant for any input, including a null prefix, because neither argument
	 * is read.
	 */
	public static int hashCode2(double input, String prefix) {
		return 1436442885;
	}
}
