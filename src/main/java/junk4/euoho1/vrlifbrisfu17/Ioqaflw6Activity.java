/*
 * Shows a fixed layout after calling resetState, whose body is empty, so the call changes no
 * state.
 */
package junk4.euoho1.vrlifbrisfu17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ioqaflw6Activity extends Activity {

	public static void resetState() {

	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		resetState();
		setContentView(R.layout.junk4_euoho1_vrlifbrisfu17_activity_ioqaflw6);
	}
}
