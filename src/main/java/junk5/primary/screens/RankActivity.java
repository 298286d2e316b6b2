/*
 * Sets its layout first and only then calls computeRank, whose result is dropped. computeRank
 * yields one fixed double for any similarity and reputation.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RankActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kw8_qiohcmpk59_activity_xuorqwqdk4);
        computeRank(0.29298043F, 0.30165356F);
    }

    public static double computeRank(float similarity, float reputation) { return 0.814233813043971; }
}
