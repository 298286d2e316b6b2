/*
 * Displays one layout on creation after calling sessionCode, whose constant result is dropped.
 * thresholdValue ignores its input and always returns the same float.
 */
package junk6.xurio1.pdvbts36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cdkdjlynj0Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        sessionCode();
        setContentView(R.layout.junk6_xurio1_pdvbts36_activity_cdkdjlynj0);
    }
    public static int sessionCode(){return 2063364060;}
    public static float thresholdValue(float input){return 0.6490344f;}
}
