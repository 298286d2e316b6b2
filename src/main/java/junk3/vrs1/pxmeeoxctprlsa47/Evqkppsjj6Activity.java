/*
 * Creates a screen that shows one fixed layout; its static helper returns a constant label
 * whatever arguments it gets.
 */
package junk3.vrs1.pxmeeoxctprlsa47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Evqkppsjj6Activity extends Activity {
	public static String getLabel(boolean enabled,float weight){
		return "atf";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The return value is dropped, so only setContentView changes the screen.
		Evqkppsjj6Activity.getLabel(true,0.106351376f);
		setContentView(R.layout.junk3_vrs1_pxmeeoxctprlsa47_activity_evqkppsjj6);
	}
}
