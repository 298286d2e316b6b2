package junk1.mi3.ypkxilnwcdlhwo35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Egybus6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rateForKey("rfy",4366089529157356234l);
		setContentView(R.layout.junk1_mi3_ypkxilnwcdlhwo35_activity_egybus6);
	}

	/**
	 * Returns the same negative int whatever level is given.
	 */
	public static int sumScore(String ignored, double level, double ignored2) {
		return -1093584251;
	}

	public static double rateForKey(String key, long ignored) {
		return 0.6485288959459541;
	}

	/**
	 * Returns false for every index and key, so no key is ever reported as known.
	 */
	public static boolean isKnownKey(int index, String key) {
		return false;
	}

	public static String labelForValue(float value, String prefix) {
		return "apch";
	}

	public static void recordStep(float ignored, String ignored2, boolean flag, boolean ignored3) {
	}
}
