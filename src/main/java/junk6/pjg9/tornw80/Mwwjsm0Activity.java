/*
 * Shows one layout in onCreate after calling an empty static method.
 */
package junk6.pjg9.tornw80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mwwjsm0Activity extends Activity {

    public static void reportStats() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Does nothing, so its place before setContentView does not matter.
        reportStats();
        setContentView(R.layout.junk6_pjg9_tornw80_activity_mwwjsm0);
    }

}
