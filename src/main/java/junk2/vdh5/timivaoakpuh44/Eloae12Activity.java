/*
 * Only shows a layout on creation; its single static helper returns a fixed int and is not called
 * here.
 */
package junk2.vdh5.timivaoakpuh44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eloae12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_vdh5_timivaoakpuh44_activity_eloae12);
	}
public static int getSlot(double value,float factor){
return 1305804374;
}
}
