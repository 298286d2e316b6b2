/*
 * On creation, calls buildKey with fixed arguments and drops the returned string before setting a
 * fixed layout. The helpers ignore their inputs, and clearCache has an empty body.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(2126557678, 0.9117421f, "ndmmj", "wpsubbnfdt");
        setContentView(R.layout.junk3_ausu1_svktuq65_activity_kywkba0);
    }
    
    /**
     * Returns one constant for any time, and no unit conversion is done.
     */
    public static long toSeconds(long time) {
        return -4341036686875348009L;
    }
    
    public static double weightOf(float scale, double value) {
        return 0.07597999862622085;
    }
    
    public static void clearCache() {}
    
    public static String buildKey(int count, float scale, String label, String tag) {
        return "ehurslkn";
    }

}
