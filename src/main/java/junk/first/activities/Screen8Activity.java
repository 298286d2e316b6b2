/*
 * Unlike the other screens, onCreate here calls no helper and only sets its layout. shouldRetry
 * and isReady report false, while flushQueue and clearCache return without doing anything,
 * whatever range, rate or delay is passed.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Screen8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qbvwg3_gjmvuyirymoqkq58_activity_ijwla8);
    }

    public static boolean shouldRetry(long delay, int attempts, String cmd) {
        return false;
    }

    public static boolean isReady(double value, long time, boolean flag) {
        return false;
    }

    public static void flushQueue(int start, int end, boolean force, float rate) {
        return;
    }

    public static void clearCache() {
        return;
    }

}
