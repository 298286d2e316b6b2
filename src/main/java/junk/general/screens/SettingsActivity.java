/*
 * Passes a literal key, value and timestamp to saveSetting before inflating the layout.
 * saveSetting has an empty body, so nothing is stored.
 */
package junk.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SettingsActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		saveSetting("afgcarqhqj", 1813331562, -8112704416418561539L);
		setContentView(R.layout.junk8_xpwxqa6_bnkajl48_activity_upwoxrw2);
	}

	public static void saveSetting(String key, int value, long timestamp) {
	}

	public static String getSettingsKey() {
		return "issw";
	}
}
