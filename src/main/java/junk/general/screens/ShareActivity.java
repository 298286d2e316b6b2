/*
 * Builds a share title and then inflates the layout. buildShareTitle returns the same string for
 * both shortForm values, and onCreate does not keep it.
 */
package junk.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ShareActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildShareTitle(true);
		setContentView(R.layout.junk8_xpwxqa6_bnkajl48_activity_rxcdbvm6);
	}

	public static String buildShareTitle(boolean shortForm) {
		return "aixnc";
	}
}
