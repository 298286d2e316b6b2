/*
 * Inflates the layout first and then passes a literal to parseToken, whose fixed float result is
 * not kept.
 */
package junk.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TokenActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_xpwxqa6_bnkajl48_activity_itinqbt4);
		parseToken("nqwvfvgg");
	}

	public static float parseToken(String token) {
		return 0.49413615F;
	}

	public static double readRetryDelay() {
		return 0.39591216710555255D;
	}

	/**
	 * Has an empty body, so no attempt is logged.
	 */
	public static void logAttempt(String tag, long time, int attempt) {
	}
}
