/*
 * Calls isVisible and then inflates one layout on creation; each of the three static helpers
 * returns a constant and does not read its arguments.
 */
package junk1.saq1.syekvdpbm8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vdwhthhsi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isVisible has no side effects, so its place before setContentView does not change the
		// screen.
		Vdwhthhsi0Activity.isVisible(true , 0.2771991f);
		setContentView(R.layout.junk1_saq1_syekvdpbm8_activity_vdwhthhsi0);
	}

public static long getOffset(float score,String unit,String format){
		long result = 4201643658912368436L;
		return result;
	}

public static boolean isVisible(boolean status ,float weight){
		boolean result = true;
		return result;
	}

/**
 * The multiplier does not scale the result: getCount(2.0) and getCount(0.5) give the same int.
 */
public static int getCount(double multiplier){
		int result = 1952700845;
		return result;
	}

}
