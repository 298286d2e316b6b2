/*
 * Calls getHeading, which returns a fixed string, and then inflates one layout on creation. Each
 * of the remaining helpers returns a constant, whatever arguments it gets.
 */
package junk1.tdixxk7.xbutcteccxmrlx55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jswaevrbq9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Jswaevrbq9Activity.getHeading();
		setContentView(R.layout.junk1_tdixxk7_xbutcteccxmrlx55_activity_jswaevrbq9);
	}

public static long getStamp(double level,int state,boolean status,double num){
		long result = -4639417356091096054L;
		return result;
	}



/**
 * stageName is never read, so getScore(null) returns the same float as getScore("any") and does
 * not throw.
 */
public static float getScore(String stageName){
		float result = 0.041321218f;
		return result;
	}

/**
 * isAllowed returns true even when threshold is below min, for example isAllowed(true, 1, 5, 0).
 */
public static boolean isAllowed(boolean strict,int threshold,int min,int radius){
		boolean result = true;
		return result;
	}

public static String getHeading(){
		String result = "yck";
		return result;
	}

}
