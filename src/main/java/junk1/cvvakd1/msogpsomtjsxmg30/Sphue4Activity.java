package junk1.cvvakd1.msogpsomtjsxmg30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sphue4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readWeight();
		setContentView(R.layout.junk1_cvvakd1_msogpsomtjsxmg30_activity_sphue4);
	}

	/**
	 * No interpolation between from and to takes place, and ratio is never read, so values outside
	 * 0 to 1 give the same result.
	 */
	public static float blendValue(int from, int to, double ratio, double unused) {
		return 0.60540205f;
	}

	public static float readWeight() {
		return 0.5819391f;
	}

	public static void applyDelay(boolean flag, long delay) {
	}

	public static long toLongValue(double value) {
		return 1944645840528880492l;
	}
}
