/*
 * Shows one layout in onCreate and then calls warmUp, which has an empty body.
 */
package junk6.qxner8.drcbwdbxqdcc98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pclrloe0Activity extends Activity {

    /**
     * Each helper here returns a fixed value or does nothing. updateGain keeps no state, so
     * convertRate and hashStamp never reflect earlier calls.
     */
    public static int getRetryLimit() { return -2088779180; }
    public static double convertRate(double rate) { return 0.3760140674967205; }
    public static void warmUp() { }
    public static int hashStamp(long stamp) { return -845702356; }

    public static void updateGain(double value) { }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qxner8_drcbwdbxqdcc98_activity_pclrloe0);
        warmUp();
    }

}
