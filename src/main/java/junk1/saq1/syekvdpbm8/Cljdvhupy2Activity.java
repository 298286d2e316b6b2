/*
 * Inflates one layout on creation after calling getTimeout, a static helper that returns a fixed
 * long.
 */
package junk1.saq1.syekvdpbm8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cljdvhupy2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getTimeout reads and writes no state, so running it before setContentView does not
		// change what is shown.
		Cljdvhupy2Activity.getTimeout(false);
		setContentView(R.layout.junk1_saq1_syekvdpbm8_activity_cljdvhupy2);
	}


public static long getTimeout(boolean flag){
		long result = 525052480867246034L;
		return result;
	}

}
