/*
 * Calls an empty static event helper with fixed arguments, then shows the layout; the other
 * helpers return literals and read no parameters, so null strings pass without error.
 */
package junk2.vdh5.timivaoakpuh44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iywgrwkhu5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Iywgrwkhu5Activity.logEvent("bmleto",231350079,true,"kemiqhp");

		setContentView(R.layout.junk2_vdh5_timivaoakpuh44_activity_iywgrwkhu5);
	}
public static void logEvent(String event,int code,boolean flag,String detail){
}
/**
 * Reports true for any value and time.
 */
public static boolean isSupported(double value,long time){
return true;
}
public static float getAlpha(double value,int index){
return 0.18758899F;
}
public static float getRatioValue(long value,String name){
return 0.20845151F;
}
public static String getCodeName(float factor,double value){
return "qcenoca";
}
}
