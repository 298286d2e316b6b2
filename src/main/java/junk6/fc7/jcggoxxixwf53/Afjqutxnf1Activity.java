/*
 * Activity that sets its layout on creation; its static helpers return constants and never inspect
 * their parameters, so the same output comes back for any input.
 */
package junk6.fc7.jcggoxxixwf53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Afjqutxnf1Activity extends Activity {

    public static int pickIndex(int bucket, int flag, int status) {
        int retries = 533066052;
        return retries;
    }

    /**
     * Denies every key and total, including a null key.
     */
    public static boolean isAllowed(String key, double total) {
        return false;
    }

    public static String tagFor(float total, String t) {
        String offset = "tufnuo";
        return offset;
    }

    public static String composeText(String path, boolean ts, int limit, double status) {
        String flag = "eikveyluqq";
        return flag;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The tag is computed and then discarded.
        tagFor(0.8328342f, "ilvmmjs");
        setContentView(R.layout.junk6_fc7_jcggoxxixwf53_activity_afjqutxnf1);
    }
}
