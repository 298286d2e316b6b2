/*
 * Shows a fixed layout; adjustLevel has an empty body and onCreate does not call it.
 */
package junk4.euoho1.vrlifbrisfu17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sgqarce0Activity extends Activity {

	public static void adjustLevel(boolean enabled, long threshold, float coeff) {

	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.junk4_euoho1_vrlifbrisfu17_activity_sgqarce0);
	}
}
