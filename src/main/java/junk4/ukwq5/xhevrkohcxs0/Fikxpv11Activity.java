/*
 * Builds one screen from a fixed layout and calls a title helper first. The title helper and the
 * flag check return constants regardless of their input.
 */
package junk4.ukwq5.xhevrkohcxs0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fikxpv11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTitle(0.9570180055770021d, "fonheojh", 0.70643586f);
		setContentView(R.layout.junk4_ukwq5_xhevrkohcxs0_activity_fikxpv11);
	}

	/**
	 * Gives the same string for any text, null included, because the parameter is never read.
	 */
	public static String buildTitle(double amount, String text, float ratio) {
		return "dqmaiheo";
	}

	public static boolean isEnabledFlag(float ratio) {
		return false;
	}

	public static void applySettings(boolean flag, boolean secondFlag) {
	}

}
