/*
 * Displays one layout after onCreate first calls tokenId. tokenId yields one fixed long for every
 * name and weight, so the call leaves no state behind.
 */
package junk4.sq1.xucoxl75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mwnimuau1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenId("ufueywjj", 0.58355045F);
        setContentView(R.layout.junk4_sq1_xucoxl75_activity_mwnimuau1);
    }

    public static long tokenId(String name, float weight) {
        return -2480879204671772445L;
    }
}
