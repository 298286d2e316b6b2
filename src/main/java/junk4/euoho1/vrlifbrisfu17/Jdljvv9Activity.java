/*
 * Shows a fixed layout and then calls computeWeight; the helpers ignore their arguments, with
 * showMessage having an empty body and the others returning constants.
 */
package junk4.euoho1.vrlifbrisfu17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jdljvv9Activity extends Activity {

	public static void showMessage(String message, double pos) {

	}

	public static float scaleValue(String s, float l, double uh) {

		return 0.5152315F;
	}

	public static double computeWeight(double centerY, String s) {

		return 0.6147639227598387;
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.junk4_euoho1_vrlifbrisfu17_activity_jdljvv9);
		// Runs after setContentView; its constant result is discarded.
		computeWeight(0.7371123805586689, "hqf");
	}
}
