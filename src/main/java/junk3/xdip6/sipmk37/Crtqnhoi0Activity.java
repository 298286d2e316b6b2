/*
 * Creates a screen with one fixed layout; its static helpers return constants regardless of
 * arguments, and showMessage has an empty body, so the call in onCreate shows nothing.
 */
package junk3.xdip6.sipmk37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Crtqnhoi0Activity extends Activity {
	public static String getHint(){
		return "qvytfwhgok";
	}
	public static long getOffset(long seed,String text,String hint){
		return -2737699761067122360L;
	}
	public static void showMessage(String title,float threshold){

	}
	public static double getMultiplier(int index,double scale,double weight){
		return 0.799311640628319;
	}
	public static float getOpacity(boolean enabled){
		return 0.20585328f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView but produces no output and changes no state.
		Crtqnhoi0Activity.showMessage("klwkhgiqja",0.15828425f);
		setContentView(R.layout.junk3_xdip6_sipmk37_activity_crtqnhoi0);
	}
}
