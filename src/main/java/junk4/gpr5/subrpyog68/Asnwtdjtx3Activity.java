/*
 * Shows a fixed layout after calling buildLabel; matchesPattern returns false, computeRank an int
 * constant and buildLabel a fixed string, none reading its parameters.
 */
package junk4.gpr5.subrpyog68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Asnwtdjtx3Activity extends Activity {

	public static boolean matchesPattern(long id, String name) {

		return false;
	}

	public static int computeRank(double value, boolean active, float margin, double luminance) {

		return 746539257;
	}

	public static String buildLabel(long offset, float height, long stamp) {

		return "arkxwsl";
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		// The label string is discarded; nothing here uses it.
		buildLabel(-7060988647896178092L, 0.9589733F, 8624287409893139627L);
		setContentView(R.layout.junk4_gpr5_subrpyog68_activity_asnwtdjtx3);
	}
}
