/*
 * Shows a fixed layout after calling buildKey, which returns the same short string whatever prefix
 * and nonce it gets; onCreate discards that string.
 */
package junk4.euoho1.vrlifbrisfu17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wxroyoq10Activity extends Activity {

	public static String buildKey(String prefix, long nonce) {

		return "yot";
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		buildKey("jbjr", 7112208779821000504L);
		setContentView(R.layout.junk4_euoho1_vrlifbrisfu17_activity_wxroyoq10);
	}
}
