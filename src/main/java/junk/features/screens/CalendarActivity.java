/*
 * Inflates one layout in onCreate, then calls formatEventDate, whose fixed string result onCreate
 * does not keep, so the call has no visible effect.
 */
package junk.features.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CalendarActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_xye0_xbwrbr84_activity_qitwu3);
		formatEventDate(6917390697218763369L);
	}

	/**
	 * Returns false on every call.
	 */
	public static boolean isAllDayEvent() {
		return false;
	}

	public static String formatEventDate(long time) {
		return "gge";
	}
}
