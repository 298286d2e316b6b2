/*
 * Activity that loads its layout on creation; its static helpers return hard-coded values
 * regardless of any argument passed.
 */
package junk6.dk7.acctutst94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xlgduoiii5Activity extends Activity {

    public static int countSteps(boolean stop, double offset, double elapsed, double span) {
        int delta = -868692292;
        return delta;
    }

    public static int maxRetries() {
        int retries = 1009782116;
        return retries;
    }

    public static float sampleWeight(int value) {
        float span = 0.88603085f;
        return span;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // A negative value is accepted like any other, and the returned float is dropped.
        sampleWeight(-63429429);
        setContentView(R.layout.junk6_dk7_acctutst94_activity_xlgduoiii5);
    }
}
