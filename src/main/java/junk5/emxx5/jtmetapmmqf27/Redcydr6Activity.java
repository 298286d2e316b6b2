/*
 * Presents one screen: onCreate calls the page-count helper and then inflates the layout. The
 * three static helpers hold no state; two return fixed values and showReaderPage has an empty
 * body.
 */
package junk5.emxx5.jtmetapmmqf27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Redcydr6Activity extends Activity {

	/**
	 * Returns the same negative int for every input, whatever the size, duration or speed.
	 */
	public static int computeReaderPages(long size, double intensity, long duration, float speed) {
		return -606000346;
	}

	public static String buildReaderTitle(float index, double speed) {
		return "rhjmuc";
	}

	public static void showReaderPage(int size, double speed, int style) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeReaderPages(-9081365883207441565L, 0.7016450345510812, 1735031949444991061L, 0.7588898F);

		setContentView(R.layout.junk5_emxx5_jtmetapmmqf27_activity_redcydr6);
	}
}
