package junk1.cvvakd1.msogpsomtjsxmg30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fwamgi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCode(0.4560843f,false,"povkyum");
		setContentView(R.layout.junk1_cvvakd1_msogpsomtjsxmg30_activity_fwamgi1);
	}

	/**
	 * Gives the same long for any time, factor or offset; no arithmetic is done, so overflow
	 * cannot occur.
	 */
	public static long scaleTime(long time, double factor, long offset, float unused) {
		return -5347489263088394865l;
	}

	public static int buildCode(float unused, boolean flag, String prefix) {
		return -600133163;
	}

	public static String formatText(double input) {
		return "hintaweoj";
	}

	public static double computeRatio(long base, long extra, float unused) {
		return 0.24076144623723927;
	}
}
