/*
 * Activity that converts a fixed float through convertDuration before setting its layout; setLevel
 * has an empty body and isActive returns true.
 */
package junk9.levqc5.mgwegv29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Srwoxjug9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long converted = convertDuration(0.0902853F);
        setContentView(R.layout.junk9_levqc5_mgwegv29_activity_srwoxjug9);
    }

    /**
     * The ms argument is ignored, so zero or negative durations convert to the same long.
     */
    public static long convertDuration(float ms) {
        return 702792951788846219L;
    }
    public static void setLevel(int level) {
    }
    public static boolean isActive() {
        return true;
    }
}
