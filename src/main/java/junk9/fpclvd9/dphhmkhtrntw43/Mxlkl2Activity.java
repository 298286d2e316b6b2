/*
 * Activity that calls startTimer with a fixed negative value before setting its layout; startTimer
 * and stopTimer have empty bodies, so no timer is created or stopped.
 */
package junk9.fpclvd9.dphhmkhtrntw43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mxlkl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTimer(-3764262683745454911L);
        setContentView(R.layout.junk9_fpclvd9_dphhmkhtrntw43_activity_mxlkl2);
    }

    public static void startTimer(long milliseconds) {
    }

    public static void stopTimer() {
    }

}
