/*
 * Shows a fixed layout when the activity is created. Its static helpers ignore their arguments and
 * return constants. Only isReady is called, and its result is thrown away.
 */
package junk6.xurio1.pdvbts36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bivkymnv10Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        isReady();
        setContentView(R.layout.junk6_xurio1_pdvbts36_activity_bivkymnv10);
    }
    public static void resetState(){}
    public static String buildLabel(String s, int count, float weight, int offset){return "giu";}
    public static boolean isReady(){return true;}
    public static float scaleFactor(long v){return 0.36128026f;}
}
