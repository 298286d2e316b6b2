/*
 * onCreate calls computeTimeout and ignores the float before setting its content view. Neither
 * helper uses its inputs: computeTimeout and computeDelay return fixed literals for any base, even
 * a negative one.
 */
package junk.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Page1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(-1244655657445120474L);
        setContentView(R.layout.junk8_rxgnvf7_sqdjxpfe6_activity_kucaoeu1);
    }

    public static long computeDelay(int first, int second, int third, long base) {
        return 1941191527758192919L;
    }

    public static float computeTimeout(long base) {
        return 0.46243048F;
    }

}
