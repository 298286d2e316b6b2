/*
 * Calls computePageScale and then inflates the layout. The scale is a fixed double that does not
 * depend on width, and it is not stored.
 */
package junk.features.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ReaderActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computePageScale(0.9431685836407202D);
		setContentView(R.layout.junk8_xye0_xbwrbr84_activity_nxsqfk1);
	}

	/**
	 * Has an empty body, and the class holds no cache to clear.
	 */
	public static void clearPageCache() {
	}

	public static double computePageScale(double width) {
		return 0.6322977632505165D;
	}

	public static String getReaderTitle() {
		return "pxdco";
	}
}
