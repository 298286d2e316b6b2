/*
 * Sets up one screen: onCreate calls a no-argument progress helper and then sets its layout. Each
 * of the five static helpers returns a constant and ignores its parameters, so enablement, delay,
 * frames, alpha and progress are the same on every call.
 */
package junk5.emxx5.jtmetapmmqf27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sjdvhs0Activity extends Activity {

	/**
	 * Reports enabled for any language string, including null, since the argument is not read.
	 */
	public static boolean isSplashEnabled(boolean previous, String language) {
		return true;
	}

	public static long computeSplashDelay(boolean previous, boolean count, int offset) {
		return -4821937459396253005L;
	}

	public static int computeSplashFrames(double speed) {
		return 68223527;
	}

	public static float computeSplashAlpha(String direction, String status) {
		return 0.24806768F;
	}

	public static double computeSplashProgress() {
		return 0.23631464133910662;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeSplashProgress();
		
		setContentView(R.layout.junk5_emxx5_jtmetapmmqf27_activity_sjdvhs0);
	}
}
