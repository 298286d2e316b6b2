package junk1.cvvakd1.msogpsomtjsxmg30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yxfvyj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateLevel(true,-4630728516202804374l,0.7494320883465592,"yutyhoc");
		setContentView(R.layout.junk1_cvvakd1_msogpsomtjsxmg30_activity_yxfvyj5);
	}

	public static float mixSamples(long a, long b, long c, float ignored) {
		return 0.31917912f;
	}

	public static double sampleRate() {
		return 0.7260282890110791;
	}

	/**
	 * Has an empty body, so nothing is recorded for any label, index or note.
	 */
	public static void logEvent(String label, int index, String note, double ignored) {
	}

	/**
	 * Always reports false; there is no state for it to check.
	 */
	public static boolean isReady() {
		return false;
	}

	public static double estimateLevel(boolean flag, long ignored, double ignored2, String unused) {
		return 0.9948570789058914;
	}
}
