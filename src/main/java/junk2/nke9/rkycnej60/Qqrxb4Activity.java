/*
 * Activity that passes a fixed total to recordSample, whose empty body stores nothing, and then
 * inflates its layout.
 */
package junk2.nke9.rkycnej60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qqrxb4Activity extends Activity {

    public static void recordSample(double total) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qqrxb4Activity.recordSample(0.17622011916868496d);
        setContentView(R.layout.junk2_nke9_rkycnej60_activity_qqrxb4);
    }
}
