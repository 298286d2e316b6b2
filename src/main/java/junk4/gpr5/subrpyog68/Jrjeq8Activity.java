/*
 * Shows a fixed layout after calling isOnline; isOnline returns false, canReply true and
 * computeUnread a constant int, while sendMessage has an empty body.
 */
package junk4.gpr5.subrpyog68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jrjeq8Activity extends Activity {

	public static boolean isOnline() {

		return false;
	}

	public static boolean canReply(float threshold, boolean active, long mode, boolean y) {

		return true;
	}

	public static int computeUnread(long baseline, double id, boolean flag) {

		return -169603362;
	}

	public static void sendMessage(double min, String tag, double value) {

	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		// The false result is discarded, so onCreate proceeds the same way regardless.
		isOnline();
		setContentView(R.layout.junk4_gpr5_subrpyog68_activity_jrjeq8);
	}
}
