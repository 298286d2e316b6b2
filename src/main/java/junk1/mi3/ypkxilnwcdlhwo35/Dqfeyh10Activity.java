package junk1.mi3.ypkxilnwcdlhwo35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dqfeyh10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toRatio(true);
		setContentView(R.layout.junk1_mi3_ypkxilnwcdlhwo35_activity_dqfeyh10);
	}

	public static double toRatio(boolean ignored) {
		return 0.9291585085498852;
	}

	/**
	 * Returns false even when flag is true, because the argument is not read.
	 */
	public static boolean matchFlag(boolean flag, String ignored) {
		return false;
	}
}
