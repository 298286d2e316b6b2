/*
 * Inflates one layout on creation; getFactor is not called there and returns a fixed double.
 */
package junk1.saq1.syekvdpbm8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qecuot1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_saq1_syekvdpbm8_activity_qecuot1);
	}

/**
 * Both arguments are ignored: getFactor(10.0, true) returns the same constant as getFactor(0.0,
 * false).
 */
public static double getFactor(double gain,boolean value){
		double result = 0.3557739596318513;
		return result;
	}


}
