/*
 * On creation, calls isConnected with a fixed time and label, ignoring the result, then sets a
 * fixed layout. The helpers return constants without reading their arguments.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ConnectionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConnected(-2504646462373763507L, "circja");
        setContentView(R.layout.junk3_ausu1_svktuq65_activity_nywygm11);
    }
    
    public static long computeDeadline(float first, float second, long time) {
        return -3724951329570877304L;
    }
    
    public static float readSpeed(String label, double value, String tag, boolean enabled) {
        return 0.04571092f;
    }
    
    /**
     * Returns false for any time and label.
     */
    public static boolean isConnected(long time, String label) {
        return false;
    }
}
