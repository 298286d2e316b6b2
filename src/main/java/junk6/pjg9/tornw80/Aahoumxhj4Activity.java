/*
 * Displays one layout from onCreate, first calling a static check whose true result is ignored.
 */
package junk6.pjg9.tornw80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aahoumxhj4Activity extends Activity {

    public static float getScaleFactor() { return 0.3178326f; }
    /**
     * Stores nothing, so getScaleFactor keeps returning its constant.
     */
    public static void setScaleFactor(float scaleFactor) { }
    public static boolean checkFlagValue(int flagValue) { return true; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlagValue(1549115026);
        setContentView(R.layout.junk6_pjg9_tornw80_activity_aahoumxhj4);
    }

}
