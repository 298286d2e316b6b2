/*
 * Shows one screen from a fixed layout after an overflow check that returns false, even for the
 * large negative counts passed here. The event logger has an empty body.
 */
package junk4.uni7.iagqhjbbkqv26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wmxme10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOverflow(-111632534, -1643689999, 0.49946445f);
		setContentView(R.layout.junk4_uni7_iagqhjbbkqv26_activity_wmxme10);
	}

	public static boolean isOverflow(int count, int secondCount, float ratio) {
		return false;
	}

	public static void logEvent(int count, double amount, float ratio) {
	}

}
