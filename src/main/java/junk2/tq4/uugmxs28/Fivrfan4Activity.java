/*
 * Calls a static helper with fixed arguments before showing the layout and ignores the returned
 * long; none of the helpers reads its parameters or keeps state.
 */
package junk2.tq4.uugmxs28;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fivrfan4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Fivrfan4Activity.getBaseValue(0.5869467F,64659643349446803L,380652221,-622535156);
		setContentView(R.layout.junk2_tq4_uugmxs28_activity_fivrfan4);
	}
static public long getBaseValue(float factor,long base,int first,int second){
return 5818777700933535490L;
}
/**
 * Returns one literal string, and prefix, suffix and index are never used to build it.
 */
static public String getLabel(boolean flag,String prefix,String suffix,int index){
return "sjxnyceuar";
}
static public float getMultiplier(String first,String second,long value,boolean flag){
return 0.8965826F;
}
static public float getRate(int first,int second,int third){
return 0.071060896F;
}
}
