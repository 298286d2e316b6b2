/*
 * Calls confirmExit, which always returns false, and then sets its layout. Nothing branches on
 * that result, so the activity is created the same way every time.
 */
package junk3.jiskk9.iueys14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yqomjmmv5Activity extends Activity {
    public static boolean confirmExit(){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        confirmExit();

        setContentView(R.layout.junk3_jiskk9_iueys14_activity_yqomjmmv5);
    }
}
