/*
 * Shows a fixed layout on creation after calling resetCounters, which has an empty body and so
 * changes no state. The other two helpers return constants regardless of their arguments.
 */
package junk6.xurio1.pdvbts36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qaqqjvfj11Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        resetCounters();
        setContentView(R.layout.junk6_xurio1_pdvbts36_activity_qaqqjvfj11);
    }
    public static float normalizeWeight(int index, long value){return 0.3985625f;}
    public static int bucketCount(long first, long second, long third, long fourth){return -815538082;}
    public static void resetCounters(){}
}
