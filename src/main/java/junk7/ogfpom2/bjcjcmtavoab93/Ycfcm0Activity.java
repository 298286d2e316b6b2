/*
 * An activity that runs the base setup, calls doubleValue and ignores its return, then sets its
 * layout.
 */
package junk7.ogfpom2.bjcjcmtavoab93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ycfcm0Activity extends Activity {

    /**
     * Returns one constant for every input; the other helpers return true or do nothing.
     */
    public static double doubleValue(String str, boolean z) {
        return 0.3100923615487323d;
    }

    public static void doNothing(String str, float f) {
    }

    public static boolean flagValue(long j, double d, long j2, int i) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        doubleValue("sdtgfpemqe", false);
        
        setContentView(R.layout.junk7_ogfpom2_bjcjcmtavoab93_activity_ycfcm0);
    }
}
