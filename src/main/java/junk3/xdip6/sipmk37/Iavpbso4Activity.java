/*
 * Creates a screen with one fixed layout; getIndex and getToken return constants, so getIndex
 * gives the same result whatever its four arguments are.
 */
package junk3.xdip6.sipmk37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iavpbso4Activity extends Activity {
	public static int getIndex(int mode,long extra,long priority,double limit){
		return -198634196;
	}
	public static long getToken(){
		return 3763816412301010382L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned index is not kept; only the layout call affects the screen.
		Iavpbso4Activity.getIndex(-852107552,575907984748542218L,-2743893084758866322L,0.15916486531573326);
		setContentView(R.layout.junk3_xdip6_sipmk37_activity_iavpbso4);
	}
}
