/*
 * Inflates a single layout in onCreate. The only other member returns one fixed negative int,
 * which onCreate fetches and discards.
 */
package junk3.da7.wmmyfjolk82;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mhxvvpupy2Activity extends Activity {


    public static int getTimeout() {
        return -93061311;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The value is thrown away, so this line has no effect on behavior.
        getTimeout();
        setContentView(R.layout.junk3_da7_wmmyfjolk82_activity_mhxvvpupy2);
    }

}
