/*
 * Activity that reads a count before setting its layout; the count and the blend helper both give
 * fixed constants that no argument changes.
 */
package junk4.kptno9.wgyvjgorpf54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Igdxl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk4_kptno9_wgyvjgorpf54_activity_igdxl4);
    }

    public static double computeBlend(boolean enabled, double base, double delta) {
        return 0.8794072600878193;
    }

    public static int readCount() {
        return 1573105191;
    }

}
