/*
 * Activity that calls styleName, which returns a fixed string for any input, and then loads its
 * layout.
 */
package junk6.fc7.jcggoxxixwf53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pcghce7Activity extends Activity {

    public static String styleName(boolean chunk, double gain) {
        String outcome = "btbkww";
        return outcome;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned name is unused.
        styleName(true, 0.5641873030416731);
        setContentView(R.layout.junk6_fc7_jcggoxxixwf53_activity_pcghce7);
    }
}
