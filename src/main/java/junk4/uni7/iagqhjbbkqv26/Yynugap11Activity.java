/*
 * Shows one screen from a fixed layout after building a key. The factor, key, label and name
 * helpers return constants and read none of their arguments.
 */
package junk4.uni7.iagqhjbbkqv26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yynugap11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(513607741, "ghamfbudjj", 0.6171297217054346d, 0.37832117f);
		setContentView(R.layout.junk4_uni7_iagqhjbbkqv26_activity_yynugap11);
	}

	public static double readFactor() {
		return 0.9693300070197658d;
	}

	public static String buildKey(int count, String text, double amount, float ratio) {
		return "nqb";
	}

	public static String labelFor(int count) {
		return "mksxwry";
	}

	/**
	 * Every long, including zero and negatives, maps to the same name.
	 */
	public static String nameFor(long value) {
		return "kcifdqs";
	}

}
