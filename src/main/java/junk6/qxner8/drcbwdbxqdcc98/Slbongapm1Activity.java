/*
 * Shows one layout in onCreate after calling describeState, whose returned string is discarded.
 */
package junk6.qxner8.drcbwdbxqdcc98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Slbongapm1Activity extends Activity {

    /**
     * Returns a fixed string; timestamp and weight are not read.
     */
    public static String describeState(long timestamp, float weight) { return "sjbt"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(3950488285532845720L, 0.24418831f);
        setContentView(R.layout.junk6_qxner8_drcbwdbxqdcc98_activity_slbongapm1);
    }

}
