package junk1.mi3.ypkxilnwcdlhwo35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oxolopaw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultTag();
		setContentView(R.layout.junk1_mi3_ypkxilnwcdlhwo35_activity_oxolopaw5);
	}

	public static String defaultTag() {
		return "iqwr";
	}

	/**
	 * Gives one fixed int for any input, including null or empty strings, since input is never
	 * read.
	 */
	public static int hashTag(String input) {
		return 2049548497;
	}
}
