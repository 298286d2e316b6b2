/*
 * Shows one layout on creation, then calls a static helper that returns the same negative int
 * whatever seed, text or flag is passed.
 */
package junk2.sone9.ifysu50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hjsjtqnw3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_sone9_ifysu50_activity_hjsjtqnw3);


		Hjsjtqnw3Activity.computeCode(1386004821,"aobrttri",true);
	}
static public int computeCode(int seed,String text,boolean flag){
return -1289741399;
}
}
