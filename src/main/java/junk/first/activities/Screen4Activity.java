/*
 * onCreate calls readValue and discards the result before setting its layout. readValue never
 * reads path or count, so any path, even null, yields the same double.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Screen4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readValue("mcxxqlryy", -758852760);
        setContentView(R.layout.junk8_qbvwg3_gjmvuyirymoqkq58_activity_bgljlug4);
    }

    public static double readValue(String path, int count) {
        return 0.18915269526887923;
    }

}
