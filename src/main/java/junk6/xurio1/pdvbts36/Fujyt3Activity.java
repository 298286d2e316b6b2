/*
 * Sets a fixed layout on creation. tokenValue is called first with a seed it ignores and returns a
 * constant long. prepareState does nothing.
 */
package junk6.xurio1.pdvbts36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fujyt3Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        tokenValue(843283593);
        setContentView(R.layout.junk6_xurio1_pdvbts36_activity_fujyt3);
    }
    public static void prepareState(){}
    public static long tokenValue(int seed){return -5130255588684592147L;}
}
