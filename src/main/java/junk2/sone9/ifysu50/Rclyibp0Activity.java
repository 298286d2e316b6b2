/*
 * Calls a static helper, discards its result and then shows the layout.
 */
package junk2.sone9.ifysu50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rclyibp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Rclyibp0Activity.getWeight(false,"adjcnmx",0.0734959939343185 );
		setContentView(R.layout.junk2_sone9_ifysu50_activity_rclyibp0);
	}
/**
 * Returns the same double for any flag, text or value, including a null text, since no parameter
 * is read.
 */
static public double getWeight(boolean flag,String text,double value){
return 0.9376727077339376;
}
static public double getThreshold(long time,float factor,boolean flag,double value){
return 0.44623006033050405;
}
}
