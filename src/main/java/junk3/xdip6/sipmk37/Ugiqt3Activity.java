/*
 * Creates a screen with one fixed layout after calling getCapacity; both static helpers take no
 * input and return constants, and onCreate does not keep the result.
 */
package junk3.xdip6.sipmk37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ugiqt3Activity extends Activity {
	public static int getCapacity(){
		return 1859616593;
	}
	public static float getDensity(){
		return 0.7855895f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ugiqt3Activity.getCapacity();
		setContentView(R.layout.junk3_xdip6_sipmk37_activity_ugiqt3);
	}
}
