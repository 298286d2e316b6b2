/*
 * Creates a screen with one fixed layout; each static helper returns the same constant on every
 * call, so isVisible is false at any coordinates and threshold.
 */
package junk3.vrs1.pxmeeoxctprlsa47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kwoue7Activity extends Activity {
	public static boolean isVisible(float x,float y,float threshold){
		return false;
	}
	public static double getScale(){
		return 0.6375014619785538;
	}
	public static double getAlpha(){
		return 0.3654389941747316;
	}
	public static float getWeight(long timestamp){
		return 0.5396937f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vrs1_pxmeeoxctprlsa47_activity_kwoue7);
		// Called after setContentView; the alpha value is not applied to any view.
		Kwoue7Activity.getAlpha();
	}
}
