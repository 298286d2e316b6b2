/*
 * Shows the outcome of a yuan bao withdrawal from two int extras. A positive "withdraw" produces
 * the success message, and anything else produces the insufficient-balance message quoting the
 * "yuanBaoWithdraw" threshold. Both buttons only finish the activity, and back presses are
 * ignored.
 */
package clib.core.common.ui.yuanbao;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import clib.core.common.R;
import clib.core.common.base_abstract.BaseActivity;

import text.format.FormatUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanBaoWithdrawResultDialog extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_yuan_bao_withdraw_result;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        int withdraw = getIntent().getIntExtra("withdraw", 0);
        int yuanBaoWithdraw = getIntent().getIntExtra("yuanBaoWithdraw", 0);
        String message;
        String btnText;
        // For example, withdraw 0 with a threshold of 100 gives the insufficient-balance text with
        // formatAmount(100, 2). If both extras are missing, both are 0 and that text quotes a
        // threshold of 0.
        if (withdraw > 0) {
            message = String.format("恭喜，成功提现%s元\n微信预计1-3个工作日到账", FormatUtil.formatAmount(withdraw, 2));
            btnText = "继续赚钱";
        } else {
            message = String.format("您的提现余额不足，满%s元才能兑换到微信哦，继续看视频赚钱吧~", FormatUtil.formatAmount(yuanBaoWithdraw, 2));
            btnText = "去赚钱";
        }
        setTextView(R.id.tv_message, message);
        setTextView(R.id.btn_withdraw, btnText);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::onActionClick);
    }

    private void onCloseClick() {
        finish();
    }

    /**
     * The action button only closes the screen, the same as the close icon. Only its label differs
     * between the two outcomes.
     */
    private void onActionClick() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so only the two buttons close the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getPrimaryColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {

    }
}
