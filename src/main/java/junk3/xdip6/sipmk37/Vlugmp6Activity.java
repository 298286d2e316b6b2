/*
 * Creates a screen with one fixed layout; applyDefaults has an empty body and the other helpers
 * return constants, so nothing computed here reaches the view.
 */
package junk3.xdip6.sipmk37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vlugmp6Activity extends Activity {
	public static void applyDefaults(double threshold,double limit,float delay){

	}
	public static long getStep(long delay){
		return -4726456537903782210L;
	}
	public static String getPrefix(float scale,int capacity){
		return "wvk";
	}
	public static double getOrder(int priority){
		return 0.3927146046244744;
	}
	public static double getBias(float opacity){
		return 0.46213766667085776;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyDefaults has no statements, so these three values set nothing before the layout is
		// shown.
		Vlugmp6Activity.applyDefaults(0.17205742999783225,0.3094533428065456,0.43701184f);
		setContentView(R.layout.junk3_xdip6_sipmk37_activity_vlugmp6);
	}
}
