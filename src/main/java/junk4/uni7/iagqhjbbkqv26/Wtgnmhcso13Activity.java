/*
 * Displays one screen from a fixed layout after reading a timestamp that is one fixed negative
 * long. The flag combiner returns the same int for all eight flag combinations.
 */
package junk4.uni7.iagqhjbbkqv26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wtgnmhcso13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readTimestamp();
		setContentView(R.layout.junk4_uni7_iagqhjbbkqv26_activity_wtgnmhcso13);
	}

	public static long readTimestamp() {
		return -5458405952946160298L;
	}

	public static int computeFlags(boolean flag, boolean secondFlag, boolean thirdFlag) {
		return 619115119;
	}

}
