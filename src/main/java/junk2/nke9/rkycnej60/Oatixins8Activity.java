/*
 * Activity that calls getCacheKey with fixed strings, discarding the key, before inflating its
 * layout; the retry, checksum and session helpers also return constants.
 */
package junk2.nke9.rkycnej60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oatixins8Activity extends Activity {

    /**
     * Different salts or offsets yield the same key, since no argument reaches the returned value.
     */
    public static long getCacheKey(String salt, String offset, boolean visible) {
        return 5924450833693087769L;
    }

    public static int getRetryCount() {
        return -1480234208;
    }

    public static long getChecksum(double timeout, long count, String status, String score) {
        return 7418953293244176757L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Oatixins8Activity.getCacheKey("pmr","kin",true);
        setContentView(R.layout.junk2_nke9_rkycnej60_activity_oatixins8);
    }

    public static long getSessionId() {
        return -697468698139898033L;
    }
}
