/*
 * Inflates one layout on creation and then calls getPriority, which returns a fixed negative int.
 * isActive returns false for any num, getWeight returns a fixed float, and recordEvent does
 * nothing with its arguments.
 */
package junk1.tdixxk7.xbutcteccxmrlx55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eioalcf7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_tdixxk7_xbutcteccxmrlx55_activity_eioalcf7);
		Eioalcf7Activity.getPriority( "shuxtowss" ,true) ;
	}

/**
 * topic is never read, so a null topic is accepted.
 */
public static int getPriority(String topic,boolean repeatable){
		int result = -239229553;
		return result;
	}

/**
 * isActive(0) and isActive(-1) both give false.
 */
public static boolean isActive(int num){
		boolean result = false;
		return result;
	}

public static void recordEvent(long stamp,float num,long base){
	}

public static float getWeight(String etag,long start){
		float result = 0.8919939f;
		return result;
	}

}
