/*
 * Activity that calls vibrate, whose body is empty, with a fixed long before inflating its layout.
 */
package junk9.fpclvd9.dphhmkhtrntw43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ykhsnxyts3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vibrate(8741165424662871359L);

        setContentView(R.layout.junk9_fpclvd9_dphhmkhtrntw43_activity_ykhsnxyts3);
    }
    public static void vibrate(long input) {
    }
    /**
     * Returns the same negative int for any seed, style, mask or assist value, null strings
     * included.
     */
    public static int pickColor(float seed, String style, int mask, String assist) {
        return -109489777;
    }
}
