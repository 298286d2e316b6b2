/*
 * Creates a screen with one fixed layout after a call to isValid; the static helpers return
 * constants, so isValid is true and isHidden false for all input.
 */
package junk3.vrs1.pxmeeoxctprlsa47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tgywbp5Activity extends Activity {
	public static boolean isHidden(boolean enabled){
		return false;
	}
	public static float getThreshold(boolean enabled,int priority,double factor){
		return 0.90050256f;
	}
	public static long getDelay(float factor){
		return 3061471149891689181L;
	}
	public static boolean isValid(float threshold,float scale,String label){
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean from isValid is not checked, so setContentView always runs next.
		Tgywbp5Activity.isValid(0.6178141f,0.17391497f,"jswqvvth");
		setContentView(R.layout.junk3_vrs1_pxmeeoxctprlsa47_activity_tgywbp5);
	}
}
