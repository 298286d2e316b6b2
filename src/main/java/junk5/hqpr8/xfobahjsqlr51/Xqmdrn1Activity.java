/*
 * Presents one screen: onCreate calls a static exit-code helper and then inflates the layout. The
 * three helpers return constants, so exit is reported as allowed but never as confirmed.
 */
package junk5.hqpr8.xfobahjsqlr51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xqmdrn1Activity extends Activity {

	/**
	 * Ignores all four arguments and returns the same float on every call.
	 */
	public static float computeExitCode(long duration, long timeline, int method, boolean loop) {
		return 0.24259615F;
	}

	public static boolean isExitConfirmed() {
		return false;
	}

	public static boolean isExitAllowed() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeExitCode(5904112367364173652L, -2015828621621671495L, 677307532, true);

		setContentView(R.layout.junk5_hqpr8_xfobahjsqlr51_activity_xqmdrn1);
	}
}
