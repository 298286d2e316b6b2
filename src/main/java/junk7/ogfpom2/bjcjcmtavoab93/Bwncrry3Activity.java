/*
 * An activity whose onCreate runs the base setup, calls flagValue and drops its result, then
 * inflates its own layout.
 */
package junk7.ogfpom2.bjcjcmtavoab93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bwncrry3Activity extends Activity {

    /**
     * Both helpers ignore their arguments and return a constant, so calling them has no effect on
     * state.
     */
    public static String stringValue(double d, String str) {
        return "hnkmwxopoa";
    }

    public static boolean flagValue(double d, double d2) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        flagValue(0.10596398311611455d, 0.01496862483289707d);
        
        setContentView(R.layout.junk7_ogfpom2_bjcjcmtavoab93_activity_bwncrry3);
    }
}
