/*
 * Calls a static helper whose fixed double result is discarded before the layout is shown; the
 * other helpers return false or do nothing with their arguments.
 */
package junk2.vdh5.timivaoakpuh44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dchlyofun4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Dchlyofun4Activity.getSpread(0.8560765F,0.2507857F,0.04339817800057766 );

		setContentView(R.layout.junk2_vdh5_timivaoakpuh44_activity_dchlyofun4);
	}
public static boolean isVisible(boolean flag){
return false;
}
public static double getSpread(float start,float end,double factor){
return 0.30931450750314127;
}
/**
 * The body is empty, so code, time and value are not read.
 */
public static void notifyChange(int code,long time,double value){
}
}
