/*
 * Creates a screen with one fixed layout after calling getLimit, which returns the same double for
 * any offset, text or multiplier; onCreate does not keep that result.
 */
package junk3.xdip6.sipmk37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dhirhtdjh7Activity extends Activity {
	public static double getLimit(long offset,String text,float multiplier){
		return 0.4495483517793093;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dhirhtdjh7Activity.getLimit(-6166275243908543375L,"wynpdmnq",0.6088396f);
		setContentView(R.layout.junk3_xdip6_sipmk37_activity_dhirhtdjh7);
	}
}
