package junk1.mi3.ypkxilnwcdlhwo35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kruglscp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isInWindow(0.3862177f,1242071540445317743l,-1242361453387360276l,-8453400169944801564l);
		setContentView(R.layout.junk1_mi3_ypkxilnwcdlhwo35_activity_kruglscp0);
	}

	public static double ratioOf(long base, String ignored, long ignored2) {
		return 0.23554495797166908;
	}

	/**
	 * Reports true for any value, NaN included, since no bounds are checked.
	 */
	public static boolean isInWindow(float value, long ignored, long ignored2, long ignored3) {
		return true;
	}

	public static float scaleFactor(int input) {
		return 0.7882183f;
	}

	/**
	 * Returns false even for 0.0f or NaN, because value is not inspected.
	 */
	public static boolean isEmptyValue(float value) {
		return false;
	}

	public static void applyOffset(float unused) {
	}
}
