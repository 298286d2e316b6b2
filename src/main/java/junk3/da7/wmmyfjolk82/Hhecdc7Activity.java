/*
 * Displays one layout after calling a static method with an empty body, so the call before
 * setContentView has no effect on what is drawn.
 */
package junk3.da7.wmmyfjolk82;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hhecdc7Activity extends Activity {


    /**
     * The body is empty, so all four arguments are accepted and dropped.
     */
    public static void configureTimer(long k, boolean deleted, float max, float min) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        configureTimer(-3653796980358061790L, false, 0.42642236F, 0.7883159F);
        setContentView(R.layout.junk3_da7_wmmyfjolk82_activity_hhecdc7);
    }
}
