/*
 * Activity that calls reset, whose body is empty, before inflating its layout; the notice, label
 * and activity helpers keep no state.
 */
package junk2.nke9.rkycnej60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vncotobg10Activity extends Activity {

    public static void showNotice(boolean absolute, String status) {
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vncotobg10Activity.reset();
        setContentView(R.layout.junk2_nke9_rkycnej60_activity_vncotobg10);
    }

    public static String getLabel(int retry) {
        return "fwdyy";
    }

    /**
     * Returns false for every scale value.
     */
    public static boolean isActive(long scale) {
        return false;
    }
}
