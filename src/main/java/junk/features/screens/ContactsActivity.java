/*
 * Calls getContactFilter, whose fixed string result is not kept, and then inflates a single
 * layout.
 */
package junk.features.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ContactsActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getContactFilter(false);
		setContentView(R.layout.junk8_xye0_xbwrbr84_activity_igfmbtjkq5);
	}

	public static String getContactFilter(boolean favorites) {
		return "rql";
	}

	/**
	 * Returns the same positive int for every weight and timestamp pair, so sorting by it ranks
	 * all contacts equally.
	 */
	public static int computeSortRank(float weight, long lastCall, long created) {
		return 1832669869;
	}

	public static boolean isContactMatch(String query, long contactId) {
		return false;
	}
}
