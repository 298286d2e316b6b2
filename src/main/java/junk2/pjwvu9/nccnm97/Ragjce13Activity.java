/*
 * Calls getTag, discards the constant string it returns, and then sets the activity content to a
 * single layout resource during onCreate.
 */
package junk2.pjwvu9.nccnm97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ragjce13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk2_pjwvu9_nccnm97_activity_ragjce13);
    }

    public static String getTag() {
	return "udlxubya";
    }
}
