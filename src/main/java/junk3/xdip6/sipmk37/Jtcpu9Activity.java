/*
 * Creates a screen with one fixed layout; its getters return constants for any arguments, and
 * showNotice has an empty body, so calling it from onCreate displays nothing.
 */
package junk3.xdip6.sipmk37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jtcpu9Activity extends Activity {
	public static long getSeed(double limit,String name,double margin){
		return 6361648171676537515L;
	}
	public static String getFormat(String subtitle,boolean enabled,float scale,long priority){
		return "wdsiqnod";
	}
	public static void showNotice(int index,float margin,String id){

	}
	public static int getMode(){
		return -1547750336;
	}
	public static int getLevel(int priority,boolean enabled){
		return 762536030;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No notice appears; setContentView alone decides what is shown.
		Jtcpu9Activity.showNotice(846110736,0.30512184f,"xtwy");
		setContentView(R.layout.junk3_xdip6_sipmk37_activity_jtcpu9);
	}
}
