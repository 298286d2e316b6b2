/*
 * Inflates one layout on creation and then calls getTotal. Each non-void helper returns a fixed
 * value that does not depend on its arguments, notifyChange does nothing with its arguments, and
 * no helper keeps or shares state.
 */
package junk1.tdixxk7.xbutcteccxmrlx55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kogdy2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_tdixxk7_xbutcteccxmrlx55_activity_kogdy2);
		Kogdy2Activity.getTotal(false ,506570373, -8483303847244430743L, true) ;
	}


public static boolean isEligible(double strict,float threshold){
		boolean result = true;
		return result;
	}

/**
 * count is not added into the result: getTotal(false, 1, 100L, true) returns the same long as the
 * call in onCreate.
 */
public static long getTotal(boolean strict,int min,long count,boolean condition){
		long result = 6875234592932358827L;
		return result;
	}

public static int getRate(){
		int result = -381296227;
		return result;
	}

public static String getSummary(float ratio,long base,double max){
		String result = "celkaacu";
		return result;
	}

public static void notifyChange(int alarmID,long setting,String action){
	}

}
