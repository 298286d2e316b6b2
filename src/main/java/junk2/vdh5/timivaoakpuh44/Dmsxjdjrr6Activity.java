/*
 * Passes a fixed gain to an empty static setter, then shows the layout; since nothing is stored,
 * the other helpers keep returning their literals.
 */
package junk2.vdh5.timivaoakpuh44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dmsxjdjrr6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dmsxjdjrr6Activity.setGain(0.96156687F);

		
		setContentView(R.layout.junk2_vdh5_timivaoakpuh44_activity_dmsxjdjrr6);
	}
public static String getShortName(float value){
return "cdht";
}
public static double getNoiseLevel(int first,int second,double low,double high){
return 0.23063520412488636;
}
/**
 * The body is empty, so the gain is dropped.
 */
public static void setGain(float gain){
}
public static String getLabelText(double value){
return "vwkomctaqt";
}
}
