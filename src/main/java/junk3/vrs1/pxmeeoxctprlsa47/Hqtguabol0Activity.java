/*
 * Creates a screen that shows one fixed layout, then calls a title helper; all three static
 * helpers return constants and ignore their arguments.
 */
package junk3.vrs1.pxmeeoxctprlsa47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hqtguabol0Activity extends Activity {
	public static double computeRatio(boolean enabled,String name){
		return 0.5434715761433245;
	}
	public static String getTitleText(){
		return "yonhutx";
	}
	public static String getSubtitle(int count,float weight){
		return "jxl";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vrs1_pxmeeoxctprlsa47_activity_hqtguabol0);
		// Runs after the layout is set; its string is not kept, so the view stays as the layout
		// defines it.
		Hqtguabol0Activity.getTitleText();
	}
}
