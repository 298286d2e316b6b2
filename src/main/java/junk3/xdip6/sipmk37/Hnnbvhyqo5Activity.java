/*
 * Creates a screen with one fixed layout; the four static helpers return constants and ignore
 * their parameters, and onCreate calls getRate before setting the view.
 */
package junk3.xdip6.sipmk37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hnnbvhyqo5Activity extends Activity {
	public static double getRate(boolean enabled,int format){
		return 0.2448225215102251;
	}
	public static String getKey(int priority){
		return "kafvyynyfi";
	}
	public static float getMargin(){
		return 0.4043193f;
	}
	public static long getBase(long offset){
		return 1961710785153576269L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Even a negative format yields the same rate; the value is not stored.
		Hnnbvhyqo5Activity.getRate(true,-991074157);
		setContentView(R.layout.junk3_xdip6_sipmk37_activity_hnnbvhyqo5);
	}
}
