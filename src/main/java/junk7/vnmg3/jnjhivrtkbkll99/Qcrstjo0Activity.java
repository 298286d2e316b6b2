/*
 * An activity whose onCreate runs the base setup, sets its layout, and then calls stringValue,
 * ignoring the constant it returns.
 */
package junk7.vnmg3.jnjhivrtkbkll99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qcrstjo0Activity extends Activity {

    /**
     * Both void helpers have empty bodies, so calling them has no effect.
     */
    public static void doNothing(long j, boolean z, long j2, int i) {
    }

    public static void ignoreValue(double d) {
    }

    public static String stringValue(float f, String str, long j) {
        return "vqhkg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk7_vnmg3_jnjhivrtkbkll99_activity_qcrstjo0);
        
        stringValue(0.06164968F, "wloptrjuft", -3107453642847584913L);
    }
}
