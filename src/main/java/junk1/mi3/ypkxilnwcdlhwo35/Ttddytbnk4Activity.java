package junk1.mi3.ypkxilnwcdlhwo35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ttddytbnk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_mi3_ypkxilnwcdlhwo35_activity_ttddytbnk4);
	}

	public static double baseRatio() {
		return 0.10323015368965904;
	}

	public static int buildKey(String prefix, int input, String suffix) {
		return -742244923;
	}

	/**
	 * Nothing is combined, so a large b or c cannot overflow the result.
	 */
	public static long mixCounts(int a, long b, long c, int unused) {
		return 7119334068393678321l;
	}

	public static int scaleLong(long input, float offset) {
		return -439537063;
	}
}
