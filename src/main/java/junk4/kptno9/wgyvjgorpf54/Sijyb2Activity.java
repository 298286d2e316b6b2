/*
 * Activity that calls a visibility check before setting its layout; both checks answer false for
 * every input, including a null command.
 */
package junk4.kptno9.wgyvjgorpf54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sijyb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(1949711613);
        setContentView(R.layout.junk4_kptno9_wgyvjgorpf54_activity_sijyb2);
    }

    public static boolean isMatch(String command, int factor, int offset) {
        return false;
    }

    public static boolean isVisible(int count) {
        return false;
    }

}
