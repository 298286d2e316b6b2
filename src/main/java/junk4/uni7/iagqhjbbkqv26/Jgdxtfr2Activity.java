/*
 * Shows one screen from a fixed layout and reads a constant offset only after the layout is set.
 * The bounds check returns false for any three ratios.
 */
package junk4.uni7.iagqhjbbkqv26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jgdxtfr2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_uni7_iagqhjbbkqv26_activity_jgdxtfr2);
		readOffset();
	}

	public static float readOffset() {
		return 0.118305504f;
	}

	public static boolean isInBounds(float ratio, float secondRatio, float thirdRatio) {
		return false;
	}

}
