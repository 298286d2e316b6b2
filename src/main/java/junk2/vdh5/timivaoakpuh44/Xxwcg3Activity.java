/*
 * Calls a static helper with fixed arguments and discards its float result before showing the
 * layout; the other helpers return literals without reading their inputs.
 */
package junk2.vdh5.timivaoakpuh44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xxwcg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xxwcg3Activity.getWindow(0.40616632F,0.7624640439684368,-4029395897098903131L, 0.36308336F);

		
		setContentView(R.layout.junk2_vdh5_timivaoakpuh44_activity_xxwcg3);
	}
public static float getWindow(float width,double ratio,long time,float height){
return 0.37460405F;
}
/**
 * Reports false for any text, null included.
 */
public static boolean isMatch(String text){
return false;
}
public static String getHeader(){
return "bknhnkswaf";
}
/**
 * Returns a fixed long, and the input is not offset.
 */
public static long getOffset(long value){
return -3427207803237821923L;
}
public static boolean isPending(long start,String name,long end,float factor){
return false;
}
}
