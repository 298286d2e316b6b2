/*
 * Calls a string getter whose result is dropped, then sets the activity's content to one layout
 * resource; the getter takes no input and returns a constant.
 */
package junk2.pjwvu9.nccnm97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kkfusrs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName();
        setContentView(R.layout.junk2_pjwvu9_nccnm97_activity_kkfusrs1);
    }

    public static String getName() {
	return "goxtna";
    }
}
