/*
 * Sets up one screen from a fixed layout without calling a helper. The duration, rate and priority
 * helpers each return a constant regardless of their arguments.
 */
package junk4.uni7.iagqhjbbkqv26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gnrqtntc8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_uni7_iagqhjbbkqv26_activity_gnrqtntc8);
	}

	public static long computeDuration(int count, float ratio) {
		return -5897595433507038869L;
	}

	public static double parseRate(String text) {
		return 0.4192508513982419d;
	}

	public static int pickPriority(boolean flag) {
		return 2048827287;
	}

}
