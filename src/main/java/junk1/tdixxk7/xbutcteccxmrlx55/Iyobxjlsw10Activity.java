/*
 * Calls getKey and then inflates one layout on creation; getKey and getName each return a fixed
 * string, and reset does nothing.
 */
package junk1.tdixxk7.xbutcteccxmrlx55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iyobxjlsw10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Iyobxjlsw10Activity.getKey( false ,true ,0.8240469f) ;
		setContentView(R.layout.junk1_tdixxk7_xbutcteccxmrlx55_activity_iyobxjlsw10);
	}



public static void reset(){
	}

/**
 * None of the three arguments is read, so getKey(false, true, 0.82f) and getKey(true, false, 0f)
 * both return "lma".
 */
public static String getKey(boolean promise ,boolean aheadFlag,float smooth){
		String result = "lma";
		return result;
	}

public static String getName(){
		String result = "qyujtfp";
		return result;
	}

}
