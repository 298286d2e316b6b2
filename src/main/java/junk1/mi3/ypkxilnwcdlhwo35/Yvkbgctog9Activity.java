package junk1.mi3.ypkxilnwcdlhwo35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yvkbgctog9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatKey(0.9486887883690107,-382814966,false);
		setContentView(R.layout.junk1_mi3_ypkxilnwcdlhwo35_activity_yvkbgctog9);
	}

	public static String formatKey(double ratio, int kind, boolean ignored) {
		return "skrylcq";
	}

	/**
	 * Returns the same int whatever index and limit are, so the result is not bounded by limit.
	 */
	public static int pickCode(int index, int limit) {
		return 1269752870;
	}

	/**
	 * Returns a constant that differs from pickCode's, and needs no arguments.
	 */
	public static int defaultCode() {
		return 794508286;
	}
}
