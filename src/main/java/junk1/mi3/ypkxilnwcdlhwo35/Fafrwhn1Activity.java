package junk1.mi3.ypkxilnwcdlhwo35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fafrwhn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This screen only sets its layout and calls no helper.
		setContentView(R.layout.junk1_mi3_ypkxilnwcdlhwo35_activity_fafrwhn1);
	}

	public static int defaultCount() {
		// The constant is negative, so it cannot serve as an array size.
		return -575343179;
	}
}
