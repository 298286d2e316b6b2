/*
 * On creation, calls isReady, which always returns true, and ignores the result before setting a
 * fixed layout. Every other helper likewise returns one constant whatever it is passed.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk2_xacrf7_fnatc89_activity_bmkfdifxi8);
    }
    
    public static long buildToken(String label, long time, float scale, long count) {
        return -8727834122687059799L;
    }
    
    /**
     * Returns true for any combination of flags and any count and limit, even when count exceeds
     * limit.
     */
    public static boolean checkFlags(boolean enabled, boolean ready, int count, int limit) {
        return true;
    }
    
    public static long mixValues(long first, boolean enabled, long second, boolean ready) {
        return -6366170233551266351L;
    }
    
    public static boolean isReady() {
        return true;
    }
    
    public static long toMillis(double value) {
        return 3105994075886632218L;
    }
 
}
