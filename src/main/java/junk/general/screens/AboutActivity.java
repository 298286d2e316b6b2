/*
 * Calls showCredits, whose body is empty, before inflating the layout, so the credits step does
 * nothing.
 */
package junk.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AboutActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showCredits(8029866276876400032L, 252223738, false, "spdyidx");
		setContentView(R.layout.junk8_xpwxqa6_bnkajl48_activity_xnhajvj1);
	}

	public static void showCredits(long delay, int count, boolean animated, String title) {
	}

	public static String getAboutTitle() {
		return "rhyxctwk";
	}

	/**
	 * Returns one fixed string, whatever the width, height, version or detailed flag.
	 */
	public static String buildAboutText(double width, long version, boolean detailed, double height) {
		return "dycr";
	}
}
