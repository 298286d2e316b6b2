/*
 * Calls a static helper that returns a fixed double, drops the result, then shows the layout; the
 * other helpers return true or do nothing.
 */
package junk2.vdh5.timivaoakpuh44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Agfylty2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Agfylty2Activity.getDecayRate();

		setContentView(R.layout.junk2_vdh5_timivaoakpuh44_activity_agfylty2);
	}
public static boolean isReady(boolean flag,double value){
return true;
}
public static double getDecayRate(){
return 0.24349892673168128;
}
/**
 * The body is empty, so nothing is refreshed.
 */
public static void refresh(boolean isVisible,double value,long time){
}
}
