/*
 * Calls getMargin and then inflates one layout on creation; getHint, getMargin and getRadius each
 * return a fixed value.
 */
package junk1.tdixxk7.xbutcteccxmrlx55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nvsdcle8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The unqualified call resolves to this class's static getMargin, which reads and writes
		// no state.
		getMargin() ;
		setContentView(R.layout.junk1_tdixxk7_xbutcteccxmrlx55_activity_nvsdcle8);
	}

public static String getHint(float ratio,float level){
		String result = "yecqvumbv";
		return result;
	}

public static float getMargin(){
		float result = 0.48881567f;
		return result;
	}


/**
 * Neither level nor the two tags are read, so null tags are accepted.
 */
public static float getRadius(long level,String tag,String tag2){
		float result = 0.24175131f;
		return result;
	}


}
