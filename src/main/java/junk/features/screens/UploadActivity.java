/*
 * Calls isUploadComplete with literal values before inflating the layout, and does not keep the
 * false result.
 */
package junk.features.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class UploadActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isUploadComplete("xrbyrn", 0.8424136F, 0.77619594F, 55146798);
		setContentView(R.layout.junk8_xye0_xbwrbr84_activity_wxerib11);
	}

	public static boolean isUploadAllowed(boolean wifiOnly, String path, String type) {
		return true;
	}

	public static long computeUploadSize(String path) {
		return 405611183756319087L;
	}

	/**
	 * Returns false even when progress equals total, so a caller polling it never sees completion.
	 */
	public static boolean isUploadComplete(String path, float progress, float total, int chunks) {
		return false;
	}

	/**
	 * Has an empty body, so nothing is shown for any progress, count or total.
	 */
	public static void showUploadProgress(float progress, int count, float total) {
	}
}
