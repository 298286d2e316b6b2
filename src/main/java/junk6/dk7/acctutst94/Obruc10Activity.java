/*
 * Activity that calls an empty reset helper and then loads its layout.
 */
package junk6.dk7.acctutst94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Obruc10Activity extends Activity {

    public static void reset() {
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // reset has an empty body, so nothing changes here.
        reset();
        setContentView(R.layout.junk6_dk7_acctutst94_activity_obruc10);
    }
}
