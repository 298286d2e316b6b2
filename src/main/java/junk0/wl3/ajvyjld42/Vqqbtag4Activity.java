/*
 * Activity that sets its layout and then calls the hash helper with a fixed token and string,
 * ignoring the int it returns. Both helpers give constants for any input.
 */
package junk0.wl3.ajvyjld42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity: Vqqbtag4
 */
public class Vqqbtag4Activity extends Activity {
    public static String makeCaption(double label, long first, int second, float third) {
        return "rgft";
    }

    public static int hashKey(long token, String value, boolean flag) {
        return -2118959176;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_wl3_ajvyjld42_activity_vqqbtag4);

        hashKey(7031093339964602254L, "vtsbalg", false);
    }
}
