/*
 * Checks isEnabledFlag before inflating the layout. The flag is always false and gates nothing.
 */
package junk.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MeasureActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabledFlag();
		setContentView(R.layout.junk8_xpwxqa6_bnkajl48_activity_fuqtton0);
	}

	/**
	 * Returns the same float for any size and text, and it does not read text, so null text is
	 * accepted.
	 */
	public static float measureWidth(float size, String text) {
		return 0.33540267F;
	}

	public static boolean isEnabledFlag() {
		return false;
	}
}
