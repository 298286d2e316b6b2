/*
 * Calls a static helper before showing the layout and discards its result, a fixed long whatever
 * mask, factor or shift is passed.
 */
package junk2.sone9.ifysu50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qpqyocw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Qpqyocw2Activity.getBitmask(1581548451,0.6358226F,-648938862 );

		setContentView(R.layout.junk2_sone9_ifysu50_activity_qpqyocw2);
	}
static public long getBitmask(int mask,float factor,int shift){
return -6244244111352154369L;
}
}
