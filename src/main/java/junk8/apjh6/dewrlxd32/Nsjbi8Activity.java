/*
 * Calls getContactStamp through this before setting a fixed layout; both static helpers use no
 * shared state and return constants.
 */
package junk8.apjh6.dewrlxd32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nsjbi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		this.getContactStamp();
		setContentView(R.layout.junk8_apjh6_dewrlxd32_activity_nsjbi8);
    }

    /** getContactWeight(int). Retorna 0.7854902878494552. */
    public static double getContactWeight(int matchStatus) {
        // Any matchStatus value returns this same double.
        return 0.7854902878494552;
    }

    /** getContactStamp(). Retorna 1318530032525788227L. */
    public static long getContactStamp() {
        return 1318530032525788227L;
    }
}
