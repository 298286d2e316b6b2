/*
 * Inflates a fixed layout in onCreate after a call to tagFor, whose returned string is discarded.
 * Every static helper here returns a constant, whatever arguments it receives.
 */
package junk6.xurio1.pdvbts36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dsmyyvo1Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        tagFor(-1850071809, "xwluh");
        setContentView(R.layout.junk6_xurio1_pdvbts36_activity_dsmyyvo1);
    }
    public static int revisionNumber(){return 1195525600;}
    public static String tagFor(int id, String name){return "vcke";}
    public static boolean checkLimit(int limit, long start, float ratio, long end){return false;}
}
