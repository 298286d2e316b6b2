/*
 * onCreate calls computeIndex with literal inputs and discards the int before setting the layout.
 * isValidKey accepts every key and index, including null or negative ones, and computeIndex and
 * computeCount each return one fixed negative int, independent of seed or other arguments.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Screen9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.270976679657276, 0.555808F, -1565172400070004295L, 0.0627572245596153);
        setContentView(R.layout.junk8_qbvwg3_gjmvuyirymoqkq58_activity_hsyxffusb9);
    }

    public static boolean isValidKey(String key, int index) {
        return true;
    }

    public static int computeIndex(double first, float factor, long seed, double second) {
        return -216659219;
    }

    public static int computeCount(float first, float second, String cmd, double amount) {
        return -102819621;
    }

}
