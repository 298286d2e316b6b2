/*
 * Creates a screen with one fixed layout; getName and getPriority return the same constant for any
 * arguments, and onCreate calls getName before setting the view.
 */
package junk3.vrs1.pxmeeoxctprlsa47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Toisy2Activity extends Activity {
	public static double getPriority(String title,String subtitle,long timestamp){
		return 0.809277310606958;
	}
	public static String getName(long delay,int priority,float factor){
		return "wust";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The name is not stored, so the call leaves the screen unchanged.
		Toisy2Activity.getName(-3454860538946834222L,2075123499,0.3446995f);
		setContentView(R.layout.junk3_vrs1_pxmeeoxctprlsa47_activity_toisy2);
	}
}
