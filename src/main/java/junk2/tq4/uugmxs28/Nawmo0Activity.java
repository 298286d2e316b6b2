/*
 * Calls a static helper whose fixed float result is discarded, then shows the layout; the other
 * helper always reports false.
 */
package junk2.tq4.uugmxs28;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nawmo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nawmo0Activity.getLevel();

		setContentView(R.layout.junk2_tq4_uugmxs28_activity_nawmo0);
	}
static public boolean isActive(){
return false;
}
static public float getLevel(){
return 0.29470474F;
}
}
