/*
 * Inflates one layout in onCreate and calls computeZoomRatio with literal values. Each static
 * helper ignores its arguments and returns a fixed literal, so the call changes no state.
 */
package junk.features.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CameraActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_xye0_xbwrbr84_activity_acskjy8);
		computeZoomRatio(-6245429004682774448L, 0.07845211F);
	}

	/**
	 * Returns the same negative long for any duration, iso or aperture.
	 */
	public static long computeExposure(long duration, int iso, float aperture) {
		return -2013207403208823211L;
	}

	public static long parseShutterCode(String code) {
		return 3230730563049834103L;
	}

	public static long getFocusTimeout() {
		return -8161656184891321297L;
	}

	public static double computeZoomRatio(long duration, float zoom) {
		return 0.06791490377690323D;
	}

	public static String getCameraLabel() {
		return "ufokedwck";
	}
}
