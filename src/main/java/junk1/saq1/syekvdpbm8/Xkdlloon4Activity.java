/*
 * On creation calls applyOptions, which does nothing with its arguments, and then inflates one
 * layout; getLimit and getLabel return constants.
 */
package junk1.saq1.syekvdpbm8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xkdlloon4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xkdlloon4Activity.applyOptions(false ,"mucxeooxln","voy");
		setContentView(R.layout.junk1_saq1_syekvdpbm8_activity_xkdlloon4);
	}


public static int getLimit(){
		int result = 1211416127;
		return result;
	}

/**
 * Neither status nor index affects the result; getLabel(true, 3) returns "illefsson".
 */
public static String getLabel(boolean status ,int index){
		String result = "illefsson";
		return result;
	}

public static void applyOptions(boolean condition ,String content,String separator){
	}

}
