package junk1.mi3.ypkxilnwcdlhwo35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yhgqxrq8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetLong(0.2517388f,4035364252800771241l);
		setContentView(R.layout.junk1_mi3_ypkxilnwcdlhwo35_activity_yhgqxrq8);
	}

	public static long deriveLong(float offset, double ratio, long base) {
		return -3955319266271681490l;
	}

	/**
	 * Does not add offset to base. It returns one negative long for every input, so overflow
	 * cannot arise.
	 */
	public static long offsetLong(float offset, long base) {
		return -1449113464315372670l;
	}
}
