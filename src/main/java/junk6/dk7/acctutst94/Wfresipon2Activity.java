/*
 * Activity that loads its layout on creation; its static helpers ignore their arguments and return
 * fixed values, while notifyPair has an empty body.
 */
package junk6.dk7.acctutst94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wfresipon2Activity extends Activity {

    public static long deriveStamp(boolean flag, float error, boolean root, long period) {
        long rate = -3731047375739125437L;
        return rate;
    }

    public static float peakGain() {
        float result = 0.2723248f;
        return result;
    }

    public static int hashLabels(String span, String error, int delta) {
        int value = -323518683;
        return value;
    }

    public static double spreadMetric(double start, long code, long attempt, double delta) {
        double status = 0.07299681213009901;
        return status;
    }

    /**
     * Has no body, so calls to it notify nothing and return at once.
     */
    public static void notifyPair(int factor, int code) {
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Has no effect before the layout is set.
        notifyPair(168059258, -804840921);
        setContentView(R.layout.junk6_dk7_acctutst94_activity_wfresipon2);
    }
}
