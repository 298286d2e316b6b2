/*
 * Creates a screen with one fixed layout; getFactor and getSize take no input and return
 * constants, and getSize is called before the view is set.
 */
package junk3.vrs1.pxmeeoxctprlsa47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wyyhrmtou4Activity extends Activity {
	public static double getFactor(){
		return 0.659058004258916;
	}
	public static int getSize(){
		return 1311324788;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wyyhrmtou4Activity.getSize();
		setContentView(R.layout.junk3_vrs1_pxmeeoxctprlsa47_activity_wyyhrmtou4);
	}
}
