/*
 * On creation calls getDuration, which returns a fixed long, and then inflates one layout. isReady
 * returns false for every input, and updateBounds and applyStyle do nothing with their arguments.
 */
package junk1.tdixxk7.xbutcteccxmrlx55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bfpnvqrh6Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			Bfpnvqrh6Activity.getDuration(	0.013600075186093408 ,0.5311884f, 0.17536927447726658) ;
			setContentView(R.layout.junk1_tdixxk7_xbutcteccxmrlx55_activity_bfpnvqrh6);
		}

public static void updateBounds(double from,double to,int offset,double angle){
		}

/**
 * isReady(true, "x") and isReady(false, null) both return false; endPoint is never dereferenced,
 * so null is accepted.
 */
public static boolean isReady(boolean status ,String endPoint){
		boolean result = false;
		return result;
	}

/**
 * minSize and minSize2 are separate parameters and neither is read, so their order does not
 * matter.
 */
public static long getDuration(double minSize ,float rate, double minSize2){
		long result = 569959210871292509L;
		return result;
	}

public static void applyStyle(String text,double score,double value,int letterSpacing){
	}

}
