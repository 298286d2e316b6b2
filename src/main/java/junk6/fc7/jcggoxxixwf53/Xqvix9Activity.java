/*
 * Activity that loads its layout and then calls checkRange; both helpers return true whatever they
 * are given.
 */
package junk6.fc7.jcggoxxixwf53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xqvix9Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    public static boolean checkRange(String units, int summary, int retries) {
        return true;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_fc7_jcggoxxixwf53_activity_xqvix9);
        // The result is discarded after the layout is set.
        checkRange("wssaotqg", 1950159023, -856834772);
    }
}
