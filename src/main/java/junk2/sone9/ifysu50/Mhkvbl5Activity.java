/*
 * Calls a do-nothing static helper before setting the layout, so that call has no effect on what
 * is shown; the other helpers return constants and ignore their parameters.
 */
package junk2.sone9.ifysu50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mhkvbl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Mhkvbl5Activity.applyOffset("xkr",0.07902229F,0.8352405365833273 ,true);
		setContentView(R.layout.junk2_sone9_ifysu50_activity_mhkvbl5);
	}
static public double getSkewFactor(double first,double second){
return 0.8078271781093737;
}
static public long getHashKey(boolean flag,double value,String text){
return 8450236457903884428L;
}
static public long getSeedValue(int seed,String text,float factor){
return 841319794098800450L;
}
/**
 * The body is empty, so no argument is read or stored.
 */
public static void applyOffset(String text,float offset,double value ,boolean flag){
}
}
