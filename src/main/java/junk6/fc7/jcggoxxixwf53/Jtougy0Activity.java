/*
 * Activity that loads its layout and then calls titleFor; both helpers return fixed strings and
 * ignore their inputs.
 */
package junk6.fc7.jcggoxxixwf53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jtougy0Activity extends Activity {

    public static String titleFor(long count) {
        String value = "dtxbatkd";
        return value;
    }

    public static String codeName(boolean info, double score) {
        String limit = "jesa";
        return limit;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_fc7_jcggoxxixwf53_activity_jtougy0);
        // Called after setContentView, and its string result is discarded.
        titleFor(2928407810765489478L);
    }
}
