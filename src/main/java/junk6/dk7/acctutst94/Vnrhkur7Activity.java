/*
 * Activity that loads its layout and then calls one helper; every static method returns a literal
 * and leaves its parameters unread, so no state passes between calls.
 */
package junk6.dk7.acctutst94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vnrhkur7Activity extends Activity {

    public static long makeKey(boolean error) {
        long ts = -9079691454401382605L;
        return ts;
    }

    public static long advanceCounter(float span, long hash) {
        long total = -6879342960295435969L;
        return total;
    }

    public static int queueLimit() {
        int result = 1312729788;
        return result;
    }

    public static int combineCodes(double factor, double elapsed, float span, String fmt) {
        int result = 1841253126;
        return result;
    }

    public static String formatTag(int attempt, double size) {
        String outcome = "yacaosyf";
        return outcome;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_dk7_acctutst94_activity_vnrhkur7);
        // Runs after setContentView, but the order does not matter, because the call returns a
        // constant and the result is dropped.
        advanceCounter(0.62437737f, 2664108017977874410L);
    }
}
