/*
 * Builds one screen: onCreate calls a static label builder and then sets the layout.
 */
package junk5.emxx5.jtmetapmmqf27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qkbpqdonw5Activity extends Activity {

	/**
	 * Returns the same string for all four arguments and accepts a timeline of any sign, including
	 * a negative one.
	 */
	public static String buildQueueLabel(float scale, float level, long timeline, boolean loop) {
		return "jttueaqsv";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		buildQueueLabel(0.5115218F, 0.52946144F, -2542895472036940865L, true);

		setContentView(R.layout.junk5_emxx5_jtmetapmmqf27_activity_qkbpqdonw5);
	}
}
