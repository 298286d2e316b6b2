/*
 * Shows a fixed layout after calling countNotes, which returns a constant int that onCreate
 * discards.
 */
package junk4.gpr5.subrpyog68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pygnnffl4Activity extends Activity {

	public static int countNotes() {

		return 1023550476;
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		countNotes();
		setContentView(R.layout.junk4_gpr5_subrpyog68_activity_pygnnffl4);
	}
}
