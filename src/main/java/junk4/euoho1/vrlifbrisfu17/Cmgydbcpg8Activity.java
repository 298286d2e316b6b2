/*
 * Shows a fixed layout, first calling getRatio, which returns a constant double that onCreate
 * discards.
 */
package junk4.euoho1.vrlifbrisfu17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cmgydbcpg8Activity extends Activity {

	public static double getRatio() {

		return 0.550794706806994;
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		getRatio();
		setContentView(R.layout.junk4_euoho1_vrlifbrisfu17_activity_cmgydbcpg8);
	}
}
