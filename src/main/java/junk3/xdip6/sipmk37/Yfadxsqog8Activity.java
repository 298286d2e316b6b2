/*
 * Creates a screen with one fixed layout, then calls getBudget; the three static helpers return
 * constants, so getQuota gives the same negative int for any value and limit.
 */
package junk3.xdip6.sipmk37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yfadxsqog8Activity extends Activity {
	public static int getBudget(boolean enabled,int priority){
		return 1226237235;
	}
	public static float getScore(String subtitle,boolean enabled){
		return 0.4619652f;
	}
	public static int getQuota(int value,int limit){
		return -510522255;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_xdip6_sipmk37_activity_yfadxsqog8);
		Yfadxsqog8Activity.getBudget(true,959522836);
	}
}
