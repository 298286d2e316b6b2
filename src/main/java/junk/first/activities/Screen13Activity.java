/*
 * onCreate passes literal arguments to computeDiscount, drops the returned float and then sets the
 * layout. computeDiscount gives the same constant for every argument, including a null code,
 * because it never reads them.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Screen13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDiscount("dicifym", true, -6827050704727255666L, -295279129);
        setContentView(R.layout.junk8_qbvwg3_gjmvuyirymoqkq58_activity_lfoyb13);
    }

    public static float computeDiscount(String code, boolean flag, long amount, int count) {
        return 0.93620086F;
    }

}
