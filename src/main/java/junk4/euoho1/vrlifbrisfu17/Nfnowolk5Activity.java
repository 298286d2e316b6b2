/*
 * Shows a fixed layout after calling computeScore; scheduleRetry has an empty body and the other
 * helpers return constants without reading their parameters.
 */
package junk4.euoho1.vrlifbrisfu17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nfnowolk5Activity extends Activity {

	public static void scheduleRetry(long x) {

	}

	public static long computeLimit(float index, boolean active, int top, boolean y) {

		return 3733293679344631735L;
	}

	public static int computeScore(int id, double ratio) {

		return -1403225917;
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		// The int from computeScore is discarded before the layout is inflated.
		computeScore(-1333717886, 0.6088831242943065);
		setContentView(R.layout.junk4_euoho1_vrlifbrisfu17_activity_nfnowolk5);
	}
}
