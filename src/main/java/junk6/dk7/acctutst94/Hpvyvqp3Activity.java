/*
 * Activity that loads its layout on creation after one helper call; the helpers ignore their
 * inputs and either return constants or, for logMessage, do nothing.
 */
package junk6.dk7.acctutst94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hpvyvqp3Activity extends Activity {

    public static long resolveOffset(String code, int total) {
        long opts = -3479316053294924953L;
        return opts;
    }

    public static void logMessage(String code, boolean done, float result) {
    }

    public static float weighValue(boolean error, long span, String status, long attempt) {
        return 0.647943f;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The long result is discarded, so this call has no effect.
        resolveOffset("xhykvklxhf", -326661017);
        setContentView(R.layout.junk6_dk7_acctutst94_activity_hpvyvqp3);
    }
}
