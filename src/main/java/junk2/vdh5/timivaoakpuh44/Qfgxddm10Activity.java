/*
 * Calls a static check whose boolean result is discarded, then shows the layout; every helper
 * returns a literal and reads none of its arguments.
 */
package junk2.vdh5.timivaoakpuh44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qfgxddm10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Qfgxddm10Activity.isLocked(0.6218187354804838,-3724633095897206755L,false);

		setContentView(R.layout.junk2_vdh5_timivaoakpuh44_activity_qfgxddm10);
	}
/**
 * Answers true for any value, time or flag.
 */
public static boolean isLocked(double value,long time,boolean flag){
return true;
}
public static int getSize(double value,boolean flag){
return 32225363;
}
public static float getMass(double value,String name,long time){
return 0.37266427F;
}
public static float getDensity(String first,String second,long time,double value){
return 0.76991916F;
}
}
