/*
 * Shows the layout first, then calls an empty static helper with fixed arguments; none of the
 * helpers keeps state, so the order of calls among them changes nothing.
 */
package junk2.vdh5.timivaoakpuh44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Euogaxlm13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_vdh5_timivaoakpuh44_activity_euogaxlm13);


		Euogaxlm13Activity.updateState(0.4623706663620414,0.37905937F,false,-1110264253);
	}
public static int getSteps(float value){
return 1723843489;
}
public static void updateState(double value,float factor,boolean flag,int state){
}
public static void clearCache(){
}
public static void setScale(float scale,int count,double value){
}
/**
 * Returns true for any value, strings or time, including null strings.
 */
public static boolean isEnabledFor(double value,String first,String second,long time){
return true;
}
}
