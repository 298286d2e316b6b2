/*
 * Shows one screen: onCreate reads a wallet balance from a static helper and then inflates the
 * layout. All three helpers return constants that do not depend on their arguments.
 */
package junk5.hqpr8.xfobahjsqlr51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ymcgls0Activity extends Activity {

	/**
	 * A null type or a negative offset is accepted, since none of the parameters is read.
	 */
	public static double computeWalletFee(String type, long offset, float limit) {
		return 0.5438985140206224;
	}

	public static float computeWalletRate() {
		return 0.015068114F;
	}

	public static long computeWalletBalance() {
		return 1914706567526413873L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeWalletBalance();

		setContentView(R.layout.junk5_hqpr8_xfobahjsqlr51_activity_ymcgls0);
	}
}
