/*
 * Runs isPaymentValid with literal values before inflating one fixed layout; the two static
 * helpers read no arguments and return fixed booleans.
 */
package junk8.apjh6.dewrlxd32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wawssddh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
               isPaymentValid(241427753, -450206822, 0.7532364065795303, 0.06438595743816355);
		setContentView(R.layout.junk8_apjh6_dewrlxd32_activity_wawssddh1);
    }

    /** isPaymentValid(int,int,double,double). Retorna true. */
    public static boolean isPaymentValid(int status, int resultMillis, double resultWidth, double sh) {
        // Any status or widths, including negatives, give true.
        return true;
    }

    /** isPaymentPending(long,int). Retorna false. */
    public static boolean isPaymentPending(long resultHeight, int bufferSize) {
        // A bufferSize of zero or below still yields false.
        return false;
    }
}
