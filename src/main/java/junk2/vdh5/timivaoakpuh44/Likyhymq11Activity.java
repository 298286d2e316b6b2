/*
 * Calls an empty static helper with fixed arguments before showing the layout; the other helpers
 * return literals whatever their input.
 */
package junk2.vdh5.timivaoakpuh44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Likyhymq11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Likyhymq11Activity.showDetails(0.14562345F,"lvtcwmifmv" ,0.01310296468315486);

		setContentView(R.layout.junk2_vdh5_timivaoakpuh44_activity_likyhymq11);
	}
/**
 * Returns one literal, and neither the text nor the start-to-end range is read.
 */
public static String getSuffix(String text,long start,long end){
return "bijtxe";
}
public static int getRank(double score,String name,float weight,double factor){
return -589136047;
}
public static void showDetails(float factor,String text,double value){
}
}
