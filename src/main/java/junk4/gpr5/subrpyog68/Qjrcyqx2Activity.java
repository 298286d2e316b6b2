/*
 * Shows a fixed layout after calling runSearch, which has an empty body; matchesQuery returns
 * true, buildQuery a fixed string and rankResult a constant, regardless of input.
 */
package junk4.gpr5.subrpyog68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qjrcyqx2Activity extends Activity {

	public static boolean matchesQuery(long id, float limit, String tag) {

		return true;
	}

	public static String buildQuery(long id, boolean enabled, float minFactor) {

		return "hsk";
	}

	public static void runSearch(String tag, int level) {

	}

	public static double rankResult(float minFactor, float id) {

		return 0.8075919473197103;
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		// No search runs here: the call returns without doing anything.
		runSearch("ivkrexd", -816161176);
		setContentView(R.layout.junk4_gpr5_subrpyog68_activity_qjrcyqx2);
	}
}
