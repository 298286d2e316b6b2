/*
 * Activity that sets its layout and then calls a check that answers false for any delta, code or
 * threshold; the prefix reader returns a fixed string.
 */
package junk4.kptno9.wgyvjgorpf54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mthmt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kptno9_wgyvjgorpf54_activity_mthmt6);
        isEnabled(105777799, "yafonc", 0.36844444f);
    }

    public static boolean isEnabled(int delta, String code, float threshold) {
        return false;
    }

    public static String readPrefix() {
        return "bcktaho";
    }

}
