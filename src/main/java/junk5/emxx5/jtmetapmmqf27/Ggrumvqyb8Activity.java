/*
 * Sets up a single screen: onCreate calls the base class, computes a gallery ratio, and then
 * inflates the layout. Each of the five static helpers returns a constant and ignores its
 * parameters, so its result never varies with input.
 */
package junk5.emxx5.jtmetapmmqf27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ggrumvqyb8Activity extends Activity {

	public static double computeGalleryRatio() {
		return 0.5124952967367699;
	}

	public static int computeGalleryCount() {
		return -2029732381;
	}

	public static float computeGalleryScale(boolean preview, float index, float focus, int frame) {
		return 0.4563359F;
	}

	public static int computeGalleryOffset(float frame, double ratio) {
		return 371876475;
	}

	/**
	 * Returns false for every index and frame, so any check on it always takes the false branch.
	 */
	public static boolean isGalleryVisible(double index, int frame) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeGalleryRatio();

		setContentView(R.layout.junk5_emxx5_jtmetapmmqf27_activity_ggrumvqyb8);
	}
}
