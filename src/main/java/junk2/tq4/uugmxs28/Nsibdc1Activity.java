/*
 * Calls a static helper with fixed arguments and discards its result before showing the layout;
 * the helpers return literals without reading their parameters.
 */
package junk2.tq4.uugmxs28;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nsibdc1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Nsibdc1Activity.getCount(222985161, -3501689623826605849L, 320760708,0.5969344F);

		setContentView(R.layout.junk2_tq4_uugmxs28_activity_nsibdc1);
	}
static public float getAverage(double first,double second,long count){
return 0.9031652F;
}
/**
 * Returns a fixed double for any start, total, end or factor.
 */
static public double getCount(int start,long total,int end,float factor){
return 0.359603443454079;
}
static public String getPrefix(long value,float factor,double ratio){
return "jiorrmxvy";
}
}
