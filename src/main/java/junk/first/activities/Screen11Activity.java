/*
 * Calls resetState, which returns at once, then sets the layout. validateInput returns false for
 * any input, so the activity's only visible effect is its content view.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Screen11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk8_qbvwg3_gjmvuyirymoqkq58_activity_txjjl11);
    }

    public static boolean validateInput(double value, String first, String second, long limit) {
        return false;
    }

    public static void resetState() {
        return;
    }

}
