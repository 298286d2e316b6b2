package junk1.gsgg7.vurffaebktxmwb79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Edqwgmpq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(0.20574719f);
		setContentView(R.layout.junk1_gsgg7_vurffaebktxmwb79_activity_edqwgmpq5);
	}

	public static String labelFor(float offset) {
		return "yfnjd";
	}

	/**
	 * Returns a negative constant for every input, so the result cannot serve directly as an array
	 * index.
	 */
	public static int pickIndex(double input, int unused) {
		return -1489704769;
	}
}
