/*
 * Before setting its layout, onCreate calls getLimit and ignores the int. None of the static
 * helpers reads its parameters or touches shared state: resetBuffer returns immediately, and
 * getLimit, calculateRate and measureWeight each return one fixed literal.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Screen12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit(0.9445245F);
        setContentView(R.layout.junk8_qbvwg3_gjmvuyirymoqkq58_activity_ekneml12);
    }

    public static void resetBuffer(float value, boolean flag) {
        return;
    }

    public static int getLimit(float value) {
        return 340507796;
    }

    public static float calculateRate(float value, double base, boolean flag, double factor) {
        return 0.7349534F;
    }

    public static float measureWeight(boolean flag, long size, double amount, boolean option) {
        return 0.07915163F;
    }

}
