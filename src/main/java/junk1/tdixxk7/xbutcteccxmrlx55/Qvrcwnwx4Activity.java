/*
 * Calls getGain and then inflates one layout on creation; both helpers return fixed floats.
 */
package junk1.tdixxk7.xbutcteccxmrlx55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qvrcwnwx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Qvrcwnwx4Activity.getGain(	0.9210054f) ;
		setContentView(R.layout.junk1_tdixxk7_xbutcteccxmrlx55_activity_qvrcwnwx4);
	}

/**
 * The level passed in is not applied: getGain(0.92f) and getGain(0f) both return 0.738881f.
 */
public static float getGain(float level){
		float result = 0.738881f;
		return result;
	}

public static float getDelta(int degree,int num){
		float result = 0.7655497f;
		return result;
	}


}
