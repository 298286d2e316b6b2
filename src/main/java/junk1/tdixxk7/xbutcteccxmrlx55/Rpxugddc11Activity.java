/*
 * Calls getSpread and then inflates one layout on creation; getSpread and getCaption each return a
 * constant.
 */
package junk1.tdixxk7.xbutcteccxmrlx55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rpxugddc11Activity  extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Rpxugddc11Activity.getSpread("vmnytjtcu" ,	0.9288653973700461 ,857538179,53992397216822696L) ;
		setContentView(R.layout.junk1_tdixxk7_xbutcteccxmrlx55_activity_rpxugddc11);
	}

/**
 * max and min are not compared, so a min above max is not rejected; name and sum are not read
 * either.
 */
public static double getSpread(String name,double max,int min,long sum){
		double result = 0.5108374028350545;
		return result;
	}


/**
 * getCaption(0.0, 1f, 1f) returns "laad", as does any other call.
 */
public static String getCaption(double min,float increment,float step){
		String result = "laad";
		return result;
	}


}
