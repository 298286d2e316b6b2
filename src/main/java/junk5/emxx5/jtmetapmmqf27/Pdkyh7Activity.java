/*
 * Inflates a single screen after calling one static helper that returns the same long for any
 * duration and timeline.
 */
package junk5.emxx5.jtmetapmmqf27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pdkyh7Activity extends Activity {

	public static long computePlayerPosition(double duration, long timeline) {
		return -4115516508594433818L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The helper touches no view, so it could run after inflation with the same outcome.
		computePlayerPosition(0.5093686600551196, 8524743841263531717L);

		setContentView(R.layout.junk5_emxx5_jtmetapmmqf27_activity_pdkyh7);
	}
}
