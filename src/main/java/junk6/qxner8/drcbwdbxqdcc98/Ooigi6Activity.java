/*
 * Shows one layout in onCreate after calling applyBrightness, whose body is empty.
 */
package junk6.qxner8.drcbwdbxqdcc98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ooigi6Activity extends Activity {

    /**
     * Returns the same int for any value and label; resetCounter and recordValue keep no state, so
     * the count never changes.
     */
    public static int countItems(long value, String label) { return 1913370251; }
    public static void resetCounter() { }
    public static void recordValue(String label, float level) { }

    public static void applyBrightness(float level) { }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBrightness(0.933915f);
        setContentView(R.layout.junk6_qxner8_drcbwdbxqdcc98_activity_ooigi6);
    }

}
