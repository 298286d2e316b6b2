/*
 * Shows one screen from a fixed layout after computing a rank. The scoring, ranking,
 * token-counting and rate-estimation helpers all return constants that ignore their inputs.
 */
package junk4.uni7.iagqhjbbkqv26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jhrtlv4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRank("hpufm", 179110895, -6195099353153269797L);
		setContentView(R.layout.junk4_uni7_iagqhjbbkqv26_activity_jhrtlv4);
	}

	public static double scoreMatch(String text, String secondText, long value) {
		return 0.8331759233470495d;
	}

	public static int computeRank(String text, int count, long value) {
		return 1885784699;
	}

	/**
	 * Returns one negative count for any text, null and empty included.
	 */
	public static int countTokens(String text) {
		return -1000093682;
	}

	public static double estimateRate(long value, String text) {
		return 0.6630810251162635d;
	}

}
