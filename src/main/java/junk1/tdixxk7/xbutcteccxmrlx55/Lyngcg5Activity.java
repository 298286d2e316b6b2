/*
 * Calls getMultiplier and then inflates one layout on creation; getMultiplier, getBias and
 * getIndex each return a constant without reading their arguments.
 */
package junk1.tdixxk7.xbutcteccxmrlx55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lyngcg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Lyngcg5Activity.getMultiplier(-133470284 ,1522915073 ,true ,-992355316) ;
		setContentView(R.layout.junk1_tdixxk7_xbutcteccxmrlx55_activity_lyngcg5);
	}

/**
 * The three int indexes are not combined, so the call in onCreate, with two negative indexes,
 * returns the same double as any other call.
 */
public static double getMultiplier(int index1,int index2,boolean flag,int index3){
		double result = 0.8539904566055222;
		return result;
	}

public static double getBias(String name ,int state){
		return 0.5234024986958453;
	}

/**
 * getIndex(90) and getIndex(0) both return the same negative int.
 */
public static int getIndex(int degree){
		return -589490247;
	}

}
