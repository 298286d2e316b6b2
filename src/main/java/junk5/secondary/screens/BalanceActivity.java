/*
 * Shows its layout and then calls computeBalance, which returns a constant float regardless of
 * sender flag, id or length. The value is neither stored nor displayed.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BalanceActivity extends Activity {
    public static float computeBalance(boolean isSender, float senderId, float length) { return 0.9700482F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rpab0_tggkbnslnkl96_activity_rqhioo7);
        computeBalance(true, 0.6659849F, 0.14237767F);
    }
}
