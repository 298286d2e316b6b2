/*
 * Inflates one layout when the activity is created; the two static helpers are not called on that
 * path and return fixed values.
 */
package junk1.saq1.syekvdpbm8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bslpanqag5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_saq1_syekvdpbm8_activity_bslpanqag5);
	}

public static double getRatio(){
		double result = 0.36584020539667494;
		return result;
	}

/**
 * Both arguments are ignored, so getTag(5, 2.0) and getTag(0, 0.0) both return "lltd".
 */
public static String getTag(int rate,double scale){
		String result = "lltd";
		return result;
	}

}
