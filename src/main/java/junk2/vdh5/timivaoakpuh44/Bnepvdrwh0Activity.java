/*
 * Passes a fixed bias to a static setter with an empty body, then shows the layout; no value is
 * stored, so the getters return literals unaffected by it.
 */
package junk2.vdh5.timivaoakpuh44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bnepvdrwh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bnepvdrwh0Activity.setBias(0.8692181F);

		setContentView(R.layout.junk2_vdh5_timivaoakpuh44_activity_bnepvdrwh0);
	}
public static float getMinimum(){
return 0.91333F;
}
public static void setBias(float bias){
}
public static float getMaximum(String name,float value,boolean flag){
return 0.2057128F;
}
}
