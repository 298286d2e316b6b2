/*
 * Calls a static helper with fixed arguments and discards its float result before showing the
 * layout; each of the five helpers returns a literal and reads none of its parameters.
 */
package junk2.vdh5.timivaoakpuh44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Luuqwpmbp7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Luuqwpmbp7Activity.getLimitValue(true,-308406152,0.1786781F, 0.22592440233700106);

		setContentView(R.layout.junk2_vdh5_timivaoakpuh44_activity_luuqwpmbp7);
	}
/**
 * The degrees argument is not converted, and the same double comes back for any input.
 */
public static double getAngle(boolean first,boolean second,int degrees){
return 0.25503622458639585;
}
public static String getTitle(String text){
return "nnegykh";
}
public static float getLimitValue(boolean flag,int limit,float factor,double value){
return 0.72682863F;
}
public static double getPhase(long start,long end,int count){
return 0.026629142186865296;
}
public static long getStamp(int value,float factor,double ratio){
return -9171076761183996071L;
}
}
