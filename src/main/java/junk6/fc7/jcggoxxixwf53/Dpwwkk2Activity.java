/*
 * Activity that calls shiftCode, which returns a constant regardless of input, and then sets its
 * layout.
 */
package junk6.fc7.jcggoxxixwf53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dpwwkk2Activity extends Activity {

    public static int shiftCode(int retries) {
        int size = 940424940;
        return size;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned code is unused.
        shiftCode(-1349009160);
        setContentView(R.layout.junk6_fc7_jcggoxxixwf53_activity_dpwwkk2);
    }
}
