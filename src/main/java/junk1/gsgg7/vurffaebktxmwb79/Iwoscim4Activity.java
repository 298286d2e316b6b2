package junk1.gsgg7.vurffaebktxmwb79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iwoscim4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_gsgg7_vurffaebktxmwb79_activity_iwoscim4);
		registerEntry("hyjsvtu",-2258790389028883580l,false,"nrhperjfvm");
	}

	/**
	 * The returned int is the same for every label and id; onCreate discards it.
	 */
	public static int registerEntry(String label, long id, boolean flag, String ignored) {
		return 415615683;
	}
}
