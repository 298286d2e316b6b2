/*
 * Four static stubs either return constants or do nothing. onCreate calls only the empty
 * resetState before setting its layout, so no state is carried between calls.
 */
package junk3.da7.wmmyfjolk82;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mwhsxj3Activity extends Activity {

    public static long getStartTime() {
        return -3532711355185259270L;
    }

    /**
     * Returns the same long for every float, NaN included.
     */
    public static long convertToTicks(float _token) {
        return -3321494095514435588L;
    }

    public static void resetState() {
    }

    /**
     * Never rejects input and returns true for any per_page.
     */
    public static boolean isValid(float per_page) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk3_da7_wmmyfjolk82_activity_mwhsxj3);
    }
}
