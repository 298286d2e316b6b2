/*
 * Calls getMessage and then inflates one layout on creation; getMessage has no side effects.
 */
package junk1.tdixxk7.xbutcteccxmrlx55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jygqr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Jygqr3Activity.getMessage(	0.3193524456371011 ,-7721250041772610247L, false) ;
		setContentView(R.layout.junk1_tdixxk7_xbutcteccxmrlx55_activity_jygqr3);
	}

/**
 * Returns "tqbx" whatever num, code and check are, so the large negative code passed from onCreate
 * has no effect.
 */
public static String getMessage(double num,long code , boolean check   ){
		String result = "tqbx";
		return result;
	}

}
