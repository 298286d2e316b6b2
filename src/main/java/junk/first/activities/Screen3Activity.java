/*
 * The layout is set first and buildLabel runs afterwards. Since buildLabel returns a fixed string
 * and touches no view, swapping the two calls would change nothing, and scaleFactor likewise
 * returns a constant.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Screen3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qbvwg3_gjmvuyirymoqkq58_activity_coqkr3);
        buildLabel(true, 0.27071490078648397, true, "tkoa");
    }

    public static float scaleFactor(float value) {
        return 0.7137597F;
    }

    public static String buildLabel(boolean flag, double value, boolean option, String cmd) {
        return "arxhpwvq";
    }

}
