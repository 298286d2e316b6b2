/*
 * Presents one screen from a fixed layout after calling an entry-formatting helper. The string and
 * index helpers return constants, so their results never vary between calls.
 */
package junk4.ukwq5.xhevrkohcxs0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gibao2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatEntry(7842997227178692171L, true);
		setContentView(R.layout.junk4_ukwq5_xhevrkohcxs0_activity_gibao2);
	}

	public static String formatEntry(long value, boolean flag) {
		return "ksouv";
	}

	/**
	 * Null input gives the same key as any other string.
	 */
	public static String normalizeKey(String text) {
		return "eqkx";
	}

	public static int pickIndex(int count, boolean flag) {
		return -1319329238;
	}

}
