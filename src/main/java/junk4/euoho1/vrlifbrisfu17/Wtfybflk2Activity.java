/*
 * Shows a fixed layout after calling computeStamp; each helper returns a constant and none reads
 * its argument, so applyFactor returns the same value for any factor.
 */
package junk4.euoho1.vrlifbrisfu17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wtfybflk2Activity extends Activity {

	public static double getScale(boolean active, String name) {

		return 0.7248599693098962;
	}

	public static double applyFactor(double factor) {

		return 0.9242077616018494;
	}

	public static long computeStamp(double factor) {

		return 1280029150097284336L;
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		computeStamp(0.4021615402207671);
		setContentView(R.layout.junk4_euoho1_vrlifbrisfu17_activity_wtfybflk2);
	}
}
