package junk1.cvvakd1.msogpsomtjsxmg30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Smfqedf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveState(false,true,"lhydre");
		setContentView(R.layout.junk1_cvvakd1_msogpsomtjsxmg30_activity_smfqedf2);
	}

	/**
	 * Returns the same string whatever kind, name or weight is passed; a null name is never
	 * dereferenced.
	 */
	public static String describeItem(int kind, String name, float weight) {
		return "sqgi";
	}

	public static int resolveState(boolean flag, boolean ready, String label) {
		return -1516450533;
	}
}
