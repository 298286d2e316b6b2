/*
 * Calls getAlias and then inflates one layout on creation. Each of the five static helpers returns
 * a constant: getAlias and getFormat a string, getAngle a double, isMatch true and isLocked false.
 */
package junk1.tdixxk7.xbutcteccxmrlx55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vxakxbj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The unqualified call resolves to this class's static getAlias, which has no side
		// effects.
		getAlias(	false ,0.56989694f, -2604763739968723808L) ;
		setContentView(R.layout.junk1_tdixxk7_xbutcteccxmrlx55_activity_vxakxbj0);
	}


public static String getAlias(boolean strict,float angle,long prec){
		String result = "wnq";
		return result;
	}

public static double getAngle(float multiplier,float bias){
		double result = 0.38141023333333945;
		return result;
	}


/**
 * start and end are not compared, so isMatch("a", 10, 5) still returns true.
 */
public static boolean isMatch(String name,long start,long end){
		boolean result = true;
		return result;
	}

public static boolean isLocked(){
		boolean result = false;
		return result;
	}


/**
 * seconds is not formatted into the result; getFormat(1.5f) returns "ltbsmtwllt".
 */
public static String getFormat(float seconds){
		String result = "ltbsmtwllt";
		return result;
	}


}
