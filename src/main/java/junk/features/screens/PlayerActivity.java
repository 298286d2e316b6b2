/*
 * Reads getVolumeGain before inflating the layout and does not keep the value. Each helper returns
 * a literal, regardless of its arguments.
 */
package junk.features.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PlayerActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getVolumeGain();
		setContentView(R.layout.junk8_xye0_xbwrbr84_activity_octrwpod9);
	}

	public static int computeBufferSize(boolean streaming, long duration) {
		return -2050274388;
	}

	public static boolean isPlaybackActive() {
		return true;
	}

	/**
	 * Gives the same ratio for any position, length or paused flag, so a zero length leads to no
	 * division.
	 */
	public static double computeSeekRatio(int position, int length, boolean paused) {
		return 0.9992927286754033D;
	}

	public static float getVolumeGain() {
		return 0.7626976F;
	}
}
