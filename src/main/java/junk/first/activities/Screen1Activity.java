/*
 * computeScale is called with literal values and its float discarded before the content view is
 * set. The method ignores all four parameters and returns the same constant on every call.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Screen1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale("fkaeaht", true, -835604644, -2711009416501965678L);
        setContentView(R.layout.junk8_qbvwg3_gjmvuyirymoqkq58_activity_waxvchgf1);
    }

    public static float computeScale(String name, boolean flag, int size, long total) {
        return 0.7328647F;
    }

}
