/*
 * Shows one screen. onCreate calls a static stamp helper before inflating the layout, and both
 * helpers return fixed longs whatever their input.
 */
package junk5.emxx5.jtmetapmmqf27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kymekbnlf3Activity extends Activity {

	public static long computeKeyDelay(float offset) {
		return 7273371650891286085L;
	}

	/**
	 * A null transition is accepted, since the parameter is never read.
	 */
	public static long computeKeyStamp(double size, String transition, float intensity) {
		return -5149225329867174388L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeKeyStamp(0.9348509568639886, "sxnc", 0.00728029F);

		setContentView(R.layout.junk5_emxx5_jtmetapmmqf27_activity_kymekbnlf3);
	}
}
