/*
 * Shows one layout on creation; the static helpers each return a fixed literal and read none of
 * their arguments.
 */
package junk2.sone9.ifysu50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Daxubuhku1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_sone9_ifysu50_activity_daxubuhku1);


		// Runs after the layout is set, and its return value is dropped.
		getTimestamp();
	}
static public long getTimestamp(){
return 4321702746234630407L;
}
public static double scaleRatio(float ratio,boolean enabled){
return 0.5259645642268649;
}
public static boolean isWithinRange(double value,double limit){
return true;
}
}
