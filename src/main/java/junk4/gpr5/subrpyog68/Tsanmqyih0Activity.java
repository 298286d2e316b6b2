/*
 * Shows a fixed layout after calling addItem, whose body is empty, so the float passed in is not
 * stored.
 */
package junk4.gpr5.subrpyog68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tsanmqyih0Activity extends Activity {

	public static void addItem(float item) {

	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		addItem(0.70972234F);
		setContentView(R.layout.junk4_gpr5_subrpyog68_activity_tsanmqyih0);
	}
}
