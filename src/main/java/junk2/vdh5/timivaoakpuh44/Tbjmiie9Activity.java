/*
 * Only shows a layout on creation; none of its static helpers is called here, and each one returns
 * a literal or does nothing.
 */
package junk2.vdh5.timivaoakpuh44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tbjmiie9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_vdh5_timivaoakpuh44_activity_tbjmiie9);
	}
/**
 * The body is empty, so the key and value are not persisted anywhere.
 */
public static void saveEntry(String key,long value){
}
public static boolean isReadable(){
return true;
}
public static double getRadius(String name,boolean flag,int size,float factor ){
return 0.6842015336886591;
}
public static boolean isAllowed(float value){
return true;
}
public static long getOrder(){
return 1351164649350492685L;
}
}
