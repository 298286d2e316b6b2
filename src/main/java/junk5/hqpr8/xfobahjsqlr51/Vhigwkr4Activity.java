/*
 * Shows one screen: onCreate computes a video rate through a static helper and then inflates the
 * layout.
 */
package junk5.hqpr8.xfobahjsqlr51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vhigwkr4Activity extends Activity {

	public static double computeVideoRate(double threshold) {
		return 0.08122687589193289;
	}

	/**
	 * The body is empty, so seeking to any rate has no effect.
	 */
	public static void seekVideo(double rate) {
	}

	/**
	 * Returns the same long for any scale string, including null.
	 */
	public static long computeVideoLength(String scale) {
		return 2312422829485387477L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeVideoRate(0.22884749623418332);

		setContentView(R.layout.junk5_hqpr8_xfobahjsqlr51_activity_vhigwkr4);
	}
}
