/*
 * An Android screen that sets its layout, then requests a token with refresh off and discards it.
 * The helpers keep no cache or state between calls.
 */
package junk5.bno2.hlajge85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bno2_hlajge85_activity_raeqtmtrc1);
        getToken(false, 169269441, "pctoiiadwy");
    }
    /**
     * refresh does not change the result; the same long comes back for any id and key.
     */
    public static long getToken(boolean refresh, int id, String key) {
        return -8920884200544401970L;
    }
    public static long getDelay(String key) {
        return 7883539019405252485L;
    }
    /**
     * Always false, whatever the value, factor, count or key.
     */
    public static boolean checkLimit(double value, float factor, int count, String key) {
        return false;
    }
    /**
     * Returns a fixed negative long regardless of value.
     */
    public static long getLimit(long value) {
        return -760879153665929082L;
    }
}
