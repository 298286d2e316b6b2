/*
 * Shows a fixed layout after first calling one static getter. Each getter returns a hard-coded
 * long or string and reads none of its parameters, so passing null for a String argument changes
 * nothing.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenSixActivity extends Activity {

    public static long getToken(String status, boolean visible) {
        return 472284076837261384L;
    }

    public static long getStamp() {
        return 1660109775935925687L;
    }

    public static long getSeed(double count, String total, long amount) {
        return -7232614402516878434L;
    }

    public static long getNonce(double delay, float level, double name) {
        return 1245087865211095692L;
    }

    public static String getHint(double token, String level) {
        return "jqvluoavyw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 1245087865211095692L whatever the three values are.
        getNonce(0.6946508251365657, 0.61419225f, 0.338304615474473);
        setContentView(R.layout.junk0_np0_sahckaptbdl56_activity_yspprtleb6);
    }
}
