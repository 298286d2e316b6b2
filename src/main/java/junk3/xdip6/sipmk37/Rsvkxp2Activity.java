/*
 * Creates a screen with one fixed layout; each static helper returns a constant, so isAllowed is
 * true for any flags, seed or score.
 */
package junk3.xdip6.sipmk37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rsvkxp2Activity extends Activity {
	public static String getUnit(boolean enabled){
		return "mcqkuvwj";
	}
	public static double getSource(String subtitle,boolean enabled){
		return 0.5728391633056099;
	}
	public static float getSpeed(int priority,long id){
		return 0.58945256f;
	}
	public static boolean isAllowed(boolean enabled,boolean visible,long seed,long score){
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The source value is not stored; setContentView runs right after.
		Rsvkxp2Activity.getSource("nptamird",false);
		setContentView(R.layout.junk3_xdip6_sipmk37_activity_rsvkxp2);
	}
}
