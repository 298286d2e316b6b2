/*
 * Sets up one screen: onCreate calls the base class, queries a static readiness check, and then
 * inflates its layout.
 */
package junk5.emxx5.jtmetapmmqf27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eqtroy4Activity extends Activity {

	/**
	 * Returns false for every combination of arguments, so a caller checking it never sees a ready
	 * state.
	 */
	public static boolean isExportReady(float scale, int size, int frame) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isExportReady(0.6126244F, -1226628407, 635987881);

		setContentView(R.layout.junk5_emxx5_jtmetapmmqf27_activity_eqtroy4);
	}
}
