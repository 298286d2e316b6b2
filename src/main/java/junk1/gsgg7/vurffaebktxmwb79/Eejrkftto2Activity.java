package junk1.gsgg7.vurffaebktxmwb79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eejrkftto2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultTimeout();
		setContentView(R.layout.junk1_gsgg7_vurffaebktxmwb79_activity_eejrkftto2);
	}

	public static float weighValue(double value, float offset, double ignored) {
		return 0.39138573f;
	}

	public static int indexShift(int input) {
		return 1090660634;
	}

	/**
	 * The returned timeout is negative, so a caller that treats it as a duration would have to
	 * handle that sign.
	 */
	public static long defaultTimeout() {
		return -3189234133860080165l;
	}

	/**
	 * base and extra are not added, so no long overflow can arise.
	 */
	public static long spanTime(double ignored, float ignored2, long base, long extra) {
		return 7455524788751217951l;
	}
}
