/*
 * Only shows a layout on creation and calls none of its static helpers, each of which returns a
 * fixed number and reads no parameter.
 */
package junk2.tq4.uugmxs28;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mtnstsb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_tq4_uugmxs28_activity_mtnstsb2);
	}

static public int getFactor(float value){
return 903317933;
}
static public long getStartTime(){
return 4147482009392762728L;
}
/**
 * Returns one constant for any start, end or count.
 */
static public double getDuration(float factor,long start,long end,int count){
return 0.07136914371164793;
}
static public int getCapacity(boolean flag,double first,double second,int size){
return 166587051;
}
}
