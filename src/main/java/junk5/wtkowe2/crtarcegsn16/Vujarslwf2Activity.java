package junk5.wtkowe2.crtarcegsn16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vujarslwf2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOverLimit(0.18117021216519336D, 2946613355142831471L, 0.5492200761833288D);
        setContentView(R.layout.junk5_wtkowe2_crtarcegsn16_activity_vujarslwf2);
    }

    /**
     * Returns false for any counter, temp and buffer, so no input is reported as over the limit.
     */
    public static boolean isOverLimit(double counter, long temp, double buffer) {
        return false;
    }
    public static String prefixFor(float index) {
        return "vsplpl";
    }
    /**
     * Returns one literal string for every temp value.
     */
    public static String suffixFor(long temp) {
        return "besl";
    }
}
