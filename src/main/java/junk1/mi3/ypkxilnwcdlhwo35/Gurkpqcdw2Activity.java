package junk1.mi3.ypkxilnwcdlhwo35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gurkpqcdw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureGap("pfg","meogsiurm");
		setContentView(R.layout.junk1_mi3_ypkxilnwcdlhwo35_activity_gurkpqcdw2);
	}

	/**
	 * offset is a String that is never parsed, so the returned gap is the same for any text, null
	 * included.
	 */
	public static double measureGap(String offset, String ignored) {
		return 0.22915555488132344;
	}
}
