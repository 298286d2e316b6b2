/*
 * Shows a fixed layout after calling computeDistance; isVisible returns true, buildTitle a fixed
 * string, and computeCount and computeDistance constants, each ignoring its arguments.
 */
package junk4.gpr5.subrpyog68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gepkrt5Activity extends Activity {

	public static boolean isVisible(long stamp, float limit) {

		return true;
	}

	public static double computeDistance(long s, long state, int a) {

		return 0.03129771217482058;
	}

	public static String buildTitle(int index, String token, double rate, double min) {

		return "nyowq";
	}

	public static int computeCount(String t0, float limit, double min, String name) {

		return 2106322564;
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		// The double returned by computeDistance is discarded before the layout is set.
		computeDistance(-5302514683913406350L, -2004711584083105570L, -551621203);
		setContentView(R.layout.junk4_gpr5_subrpyog68_activity_gepkrt5);
	}
}
