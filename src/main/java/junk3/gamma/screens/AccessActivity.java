/*
 * Sets a fixed layout on creation, then calls checkAccess, which returns true for any flag and
 * label, and drops the result. The other helpers each return a constant and open no connection.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AccessActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ausu1_svktuq65_activity_nvfcib5);
        checkAccess(true, "ivijd");
    }
    
    public static String getHost() {
        return "lwpdfdrrgy";
    }
    
    /**
     * True for any value, including NaN.
     */
    public static boolean isReachable(double value) {
        return true;
    }
    
    public static boolean checkAccess(boolean enabled, String label) {
        return true;
    }
    
    public static float getSignal() {
        return 0.03713143f;
    }
    
    public static String getProtocol() {
        return "yunvqp";
    }
}
