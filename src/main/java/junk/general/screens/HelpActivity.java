/*
 * Calls getHelpVersion and then inflates the layout. The version is a fixed negative long that
 * onCreate does not keep.
 */
package junk.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HelpActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHelpVersion();
		setContentView(R.layout.junk8_xpwxqa6_bnkajl48_activity_vhfkxlr8);
	}

	public static void showTip(float x, float y) {
	}

	public static float computeHelpScale(double density) {
		return 0.43762398F;
	}

	public static long getHelpVersion() {
		return -6092582717825038834L;
	}
}
