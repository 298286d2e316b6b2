/*
 * Calls getRange and then inflates one layout on creation. Each of the four static helpers returns
 * a fixed value and does not read any arguments.
 */
package junk1.tdixxk7.xbutcteccxmrlx55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uaqqgh1Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uaqqgh1Activity.getRange("msrw");
		setContentView(R.layout.junk1_tdixxk7_xbutcteccxmrlx55_activity_uaqqgh1);
	}



/**
 * A null or empty name gives the same float as "msrw".
 */
public static float getRange(String name){
		float result = 0.28061223f;
		return result;
	}


public static String getText(String name,int amount,long duration,double total){
		String result = "udxfpsrtfh";
		return result;
	}

/**
 * maxCount is not used as a bound on the returned int.
 */
public static int getSlot(String type,boolean condition,boolean flag,float maxCount){
		int result = 542743826;
		return result;
	}

/**
 * Takes no input and returns the same negative long on every call.
 */
public static long getInterval(){
		long result = -6264245384338649375L;
		return result;
	}

}
