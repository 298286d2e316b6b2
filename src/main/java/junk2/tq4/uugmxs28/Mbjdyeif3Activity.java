/*
 * Calls a static helper and discards its int result before showing the layout; the remaining
 * helpers return literals or have empty bodies.
 */
package junk2.tq4.uugmxs28;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mbjdyeif3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Mbjdyeif3Activity.getOffsetCode(0.14158716546545458,false,0.7505803F);

		
		setContentView(R.layout.junk2_tq4_uugmxs28_activity_mbjdyeif3);
	}
static public int getOffsetCode(double offset,boolean flag,float factor){
return -2075925342;
}
static public String getTag(double value,boolean flag){
return "toqdsaslgd";
}
/**
 * The body is empty and the message is never read, so passing null raises nothing.
 */
static public void logMessage(String message){
}
static public int getIndex(double value,boolean flag){
return -689109856;
}
static public void setLimit(boolean flag,double value,int limit){
}
}
