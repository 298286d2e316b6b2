/*
 * Shows one layout on creation, then calls a static helper and drops its result; each helper
 * returns a literal or does nothing, without touching its arguments.
 */
package junk2.sone9.ifysu50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uofwhhy4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_sone9_ifysu50_activity_uofwhhy4);


		Uofwhhy4Activity.getScore(false);
	}
static public double getBlendRatio(double first,double second){
return 0.31301692106802514;
}
static public double getScore(boolean flag){
return 0.3967082445463641;
}
static public void reset(){
}
static public int getPriority(float weight){
return 1473863432;
}
/**
 * Reports true for every time value.
 */
static public boolean isExpired(long time){
return true;
}
}
