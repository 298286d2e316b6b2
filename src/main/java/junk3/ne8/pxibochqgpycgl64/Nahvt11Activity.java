/*
 * Inflates this activity's layout and then calls countItems, which returns a fixed int.
 */
package junk3.ne8.pxibochqgpycgl64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nahvt11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ne8_pxibochqgpycgl64_activity_nahvt11);
        // countItems counts nothing; it returns the same value on each call and leaves the screen
        // as inflated.
        countItems();
    }

    public static int countItems() {
        return 1583257964;
    }
}
