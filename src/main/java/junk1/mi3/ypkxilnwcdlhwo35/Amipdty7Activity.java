package junk1.mi3.ypkxilnwcdlhwo35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Amipdty7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLimit(0.31728888f,6073103614166285927l,false);
		setContentView(R.layout.junk1_mi3_ypkxilnwcdlhwo35_activity_amipdty7);
	}

	/**
	 * The result is false for every value and count, because neither is compared against anything.
	 */
	public static boolean checkLimit(float value, long count, boolean ignored) {
		return false;
	}
}
