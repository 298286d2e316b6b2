/*
 * Creates a screen with one fixed layout; its static helpers return constant values, so isReady
 * and isEnabled report false for any input.
 */
package junk3.vrs1.pxmeeoxctprlsa47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hudwd3Activity extends Activity {
	public static boolean isReady(long timestamp,int priority,double score,double bias){
		return false;
	}
	public static int getCode(boolean enabled){
		return -1397369700;
	}
	public static boolean isEnabled(){
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before the layout is set; the returned code is not stored.
		Hudwd3Activity.getCode(false);
		setContentView(R.layout.junk3_vrs1_pxmeeoxctprlsa47_activity_hudwd3);
	}
}
