package junk1.cvvakd1.msogpsomtjsxmg30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xvluqpclj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_cvvakd1_msogpsomtjsxmg30_activity_xvluqpclj0);
		submitTask(-341799955857683918l,0.6420849f,"peacqpvy");
	}

	/**
	 * baseSeed and fallbackSeed each return a fixed long; neither feeds submitTask, which receives
	 * its own literal seed from onCreate.
	 */
	public static long baseSeed() {
		return 7888278287012607565l;
	}

	public static long fallbackSeed() {
		return 4353362843596437986l;
	}

	public static int submitTask(long seed, float ignored, String key) {
		return 1214755511;
	}
}
