package junk1.gsgg7.vurffaebktxmwb79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wlnwaorwe1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned name is discarded. Only the following setContentView changes the screen.
		defaultName();
		setContentView(R.layout.junk1_gsgg7_vurffaebktxmwb79_activity_wlnwaorwe1);
	}

	public static String defaultName() {
		return "xlrknvrrk";
	}
}
