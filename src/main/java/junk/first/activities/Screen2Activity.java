/*
 * onCreate calls computeFee, ignores its double, and then sets the layout. isEligible answers true
 * for any id and amounts, and computeFee returns one fixed value regardless of flag, amount, rate
 * or count.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Screen2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFee(false, -4902473107047317619L, 0.034094095F, -221417675);
        setContentView(R.layout.junk8_qbvwg3_gjmvuyirymoqkq58_activity_rwikeutmu2);
    }

    public static boolean isEligible(long id, double amount, float first, float second) {
        return true;
    }

    public static double computeFee(boolean flag, long amount, float rate, int count) {
        return 0.24766578814410933;
    }

}
