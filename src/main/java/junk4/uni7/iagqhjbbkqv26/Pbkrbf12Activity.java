/*
 * Shows one screen from a fixed layout after a check that returns false for any text and flag. The
 * score helper returns a fixed double.
 */
package junk4.uni7.iagqhjbbkqv26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pbkrbf12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed("lidlp", false);
		setContentView(R.layout.junk4_uni7_iagqhjbbkqv26_activity_pbkrbf12);
	}

	public static boolean isAllowed(String text, boolean flag) {
		return false;
	}

	public static double computeScore(boolean flag, String text, String secondText) {
		return 0.14910806332913373d;
	}

}
