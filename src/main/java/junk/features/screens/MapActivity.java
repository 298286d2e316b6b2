/*
 * Calls isTrafficVisible in onCreate and then inflates the layout. Every helper is static, holds
 * no state and returns a literal, so the helpers can be called in any order.
 */
package junk.features.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MapActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isTrafficVisible(0.21317458F, -2007146021064739826L, "anki", 0.740166F);
		setContentView(R.layout.junk8_xye0_xbwrbr84_activity_hghoaj2);
	}

	/**
	 * Has an empty body, so no route is drawn for any from, to or color.
	 */
	public static void drawRoute(String from, String to, int color) {
	}

	public static int computeZoomLevel(float scale, double distance, int width) {
		return -599761090;
	}

	public static int computeMarkerSize(double scale, int density) {
		return 1321463938;
	}

	public static boolean isTrafficVisible(float zoom, long time, String region, float tilt) {
		return true;
	}

	public static boolean isLocationShared() {
		return false;
	}
}
