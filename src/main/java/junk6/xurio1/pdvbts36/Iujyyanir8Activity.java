/*
 * Displays one layout on creation after calling hashKey. Both static helpers ignore their
 * arguments and return constants, so the key passed in never changes the result.
 */
package junk6.xurio1.pdvbts36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iujyyanir8Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        hashKey("keftvu");
        setContentView(R.layout.junk6_xurio1_pdvbts36_activity_iujyyanir8);
    }
    public static int hashKey(String key){return 1089798381;}
    public static long timeStamp(int index, double offset, String zone){return -3242192171572525964L;}
}
