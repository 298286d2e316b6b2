/*
 * Calls an empty static helper with a fixed string, then shows the layout; the string is never
 * read or displayed.
 */
package junk2.vdh5.timivaoakpuh44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vstdj8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Vstdj8Activity.showNotice("teiq");

		setContentView(R.layout.junk2_vdh5_timivaoakpuh44_activity_vstdj8);
	}
public static void showNotice(String message){
}
}
