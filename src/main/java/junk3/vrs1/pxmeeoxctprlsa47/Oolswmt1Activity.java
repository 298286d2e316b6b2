/*
 * Creates a screen with one fixed layout and does nothing else on creation; its five static
 * helpers return constants, so isActive and isSelected report true for any input.
 */
package junk3.vrs1.pxmeeoxctprlsa47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oolswmt1Activity extends Activity {
	public static boolean isActive(long seed,long score){
		return true;
	}
	public static int getCount(double bias){
		return 725120927;
	}
	public static float getRatio(){
		return 0.7877795f;
	}
	/**
	 * Returns the same negative long whatever factor and multiplier are passed.
	 */
	public static long getTimestamp(double factor,double multiplier){
		return -333527096910497011L;
	}
	public static boolean isSelected(int priority,boolean enabled){
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vrs1_pxmeeoxctprlsa47_activity_oolswmt1);
	}
}
