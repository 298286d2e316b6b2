/*
 * Calls getNotesTimestamp and then inflates the layout. The timestamp is a fixed negative long
 * that onCreate does not keep.
 */
package junk.features.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class NotesActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getNotesTimestamp();
		setContentView(R.layout.junk8_xye0_xbwrbr84_activity_qgqhvwr10);
	}

	public static long getNotesTimestamp() {
		return -6678741045687390450L;
	}
}
