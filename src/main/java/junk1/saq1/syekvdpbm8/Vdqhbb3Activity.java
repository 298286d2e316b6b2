/*
 * Inflates one layout on creation, then calls isEnabled, which returns true and changes nothing;
 * getSeed returns a fixed long.
 */
package junk1.saq1.syekvdpbm8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vdqhbb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_saq1_syekvdpbm8_activity_vdqhbb3);
		// isEnabled has no side effects, so calling it after setContentView does not change the
		// screen.
		Vdqhbb3Activity.isEnabled();
	}

public static boolean isEnabled(){
		boolean result = true;
		return result;
	}


public static long getSeed(){
		long result = -5776477861765054371L;
		return result;
	}

}
