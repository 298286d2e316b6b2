/*
 * Creates a screen with one fixed layout and then calls getHeight; both static helpers return
 * constants, getWidth ignoring its four arguments.
 */
package junk3.xdip6.sipmk37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kmpjxika1Activity extends Activity {
	public static double getWidth(double limit,float weight,double base,long threshold){
		return 0.5190108611397627;
	}
	public static int getHeight(){
		return 505433576;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_xdip6_sipmk37_activity_kmpjxika1);
		Kmpjxika1Activity.getHeight();
	}
}
