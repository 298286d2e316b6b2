/*
 * Calls a static check with fixed arguments, drops its boolean result and then shows the layout;
 * both helpers return literals that do not depend on their parameters.
 */
package junk2.vdh5.timivaoakpuh44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yljmvkht1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Yljmvkht1Activity.isSet("lbogckrv", -1536493175, true, 0.19181746F);

		setContentView(R.layout.junk2_vdh5_timivaoakpuh44_activity_yljmvkht1);
	}
public static float getWidth(float factor,String name,boolean flag,int size){
return 0.6648168F;
}
/**
 * Returns true for any name, value, flag or factor.
 */
public static boolean isSet(String name,int value,boolean flag,float factor){
return true;
}
}
