/*
 * Shows a fixed layout, then calls getThreshold; each helper ignores its parameters, returning a
 * constant or, for refresh, doing nothing.
 */
package junk4.euoho1.vrlifbrisfu17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kqrvwyqye7Activity extends Activity {

	public static int computeOffset(long n, double min, double max) {

		return 748577652;
	}

	public static int computeIndex(float offset, long baseline) {

		return 1058307925;
	}

	public static float getThreshold(boolean active) {

		return 0.51743513F;
	}

	public static void refresh() {

	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.junk4_euoho1_vrlifbrisfu17_activity_kqrvwyqye7);
		// getThreshold returns the same float for true and false, and the value is dropped.
		getThreshold(false);
	}
}
